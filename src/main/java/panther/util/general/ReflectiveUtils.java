package panther.util.general;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** miscellaneous convenience methods for Java reflective services */
public class ReflectiveUtils {

	//-------------------------------------------------------------------
	// safe evaluate
	
	/** evaluates a method of an object, ensures no errors, and prints a
	 * (hopefully) informative message if the evaluation is not possible.
	 * @param objToEval the target object that will receive the method call
	 * @param methodName the name of the method to call
	 * @param argTypes the classes of the arguments (or null)
	 * @param args instances of the arguments to send to the method (or
	 *        null)
	 */
	public static Object safeEvaluate(Object objToEval, String methodName,
	                                  Class[] argTypes, Object[] args) {
		// Any Throwable from the reflective call, including errors raised inside the invoked
		// method, is traced and rethrown as an Error that names the method and target.
		try {
			return evaluate(objToEval, methodName, argTypes, args);
		
		} catch (Throwable t) {
			// Called before the trace so that a throwable that ErrorUtils decides to propagate
			// leaves here unchanged.
			ErrorUtils.checkIgnore(t);
			DevOut.trace(t);
			throw new Error("Unable to evaluate method " + methodName +
			                " on " + objToEval);
		
		} // catch
	} // safeEvaluate(Object, String, Class[], Object[])
	
	//-------------------------------------------------------------------
	// safe instantiate
	
	/** instantiates a class, ensures no errors, and prints a (hopefully)
	 * informative message if the instantiation is not possible.
	 * @param description a verbal description of the object being
	 *   instantiated.
	 * @param className the name of the class to instantiate
	 */
	public static Object safeInstantiate(String description, String className) {
		try {
			return instantiate(className);
		
		} catch (Throwable t) {
			// ThreadDeath is passed through unchanged so that stopping a thread still works; every
			// other failure becomes an Error.
			if (t instanceof ThreadDeath) throw (ThreadDeath) t;
			DevOut.trace(t);
			throw new Error("FATAL ERROR: Unable to instantiate " + description +
			                " from class " + className);
		
		} // catch
	
	} // safeInstantiate(String, String)
	
	/** instantiates a class, ensures no errors, and prints a (hopefully)
	 * informative message if the instantiation is not possible.
	 * @param description a verbal description of the object being
	 *   instantiated.
	 * @param className the name of the class to instantiate
	 * @param valueType the class of the single argument
	 * @param value a single argument to send to the initializer
	 */
	public static Object safeInstantiate(String description, String className,
	                                     String valueType, Object value) {
		// Wraps the single type name and value in one-element arrays so that they match the
		// general overload.
		String[] argTypes = new String[1];
		argTypes[0] = valueType;
		Object[] args = new Object[1];
		args[0] = value;
		try {
			return instantiate(className, argTypes, args);
		
		} catch (Throwable t) {
			// ThreadDeath is passed through unchanged; any other failure, including a bad type
			// name, becomes a fatal Error.
			if (t instanceof ThreadDeath) throw (ThreadDeath) t;
			DevOut.trace(t);
			throw new Error("FATAL ERROR: Unable to instantiate " + description +
			                " from class " + className);
		
		} // catch
	
	} // safeInstantiate(String, String, String, Object)
	
	/** instantiates a class, ensures no errors, and prints a (hopefully)
	 * informative message if the instantiation is not possible.
	 * @param description a verbal description of the object being
	 *   instantiated.
	 * @param className the name of the class to instantiate
	 * @param args instances of the arguments to send to initializer
	 */
	public static Object safeInstantiate(String description, String className,
	                                     Object[] args) {
		try {
			// The argument types are taken from the runtime classes of args, so null elements fail
			// and constructors declared with supertypes or primitives are not matched.
			return instantiate(className, args);
		
		} catch (Throwable t) {
			// ThreadDeath is passed through unchanged; any other failure becomes a fatal Error.
			if (t instanceof ThreadDeath) throw (ThreadDeath) t;
			DevOut.trace(t);
			throw new Error("FATAL ERROR: Unable to instantiate " + description +
			                " from class " + className);
		
		} // catch
	
	} // safeInstantiate(String, String, Object[])
	
	/** instantiates a class, ensures no errors, and prints a (hopefully)
	 * informative message if the instantiation is not possible.
	 * @param description a verbal description of the object being
	 *   instantiated.
	 * @param className the name of the class to instantiate
	 * @param argTypes the classes of the arguments (or null)
	 * @param args instances of the arguments to send to initializer (or
	 *        null)
	 */
	public static Object safeInstantiate(String description, String className,
	                                     Class[] argTypes, Object[] args) {
		try {
			// Delegates to the overload that looks up the class by name and then the public
			// constructor.
			return instantiate(className, argTypes, args);
		
		} catch (Throwable t) {
			// ThreadDeath is passed through unchanged; any other failure becomes a fatal Error.
			if (t instanceof ThreadDeath) throw (ThreadDeath) t;
			DevOut.trace(t);
			throw new Error("FATAL ERROR: Unable to instantiate " + description +
			                " from class " + className);
		
		} // catch
	
	} // safeInstantiate(String, String, Class[], Object[])

	//-------------------------------------------------------------------
	// instantiate
	
	/** instantiates a class from its string name by finding a
	 * zero-argument constructor.
	 * @param className the name of the class to instantiate
	 * @throws ClassNotFoundException if the className is not found
	 * @throws NoSuchMethodException if there's no constructor that with
	 *         the expected argument types
	 * @throws InstantiationException if there's some problem in the
	 *         process of instantiating
	 * @throws IllegalAccessException if the constructor is not visible
	 * @throws InvocationTargetException if there's some error that
	 *         occurs in running the constructor (the original exception
	 *         can be obtained via the "getCause()" method)
	 */
	public static Object instantiate(String className)
	                                 throws ClassNotFoundException,
	                                        NoSuchMethodException,
	                                        InstantiationException,
	                                        IllegalAccessException,
	                                        InvocationTargetException {
		// Empty arrays select the public no-argument constructor.
		return instantiate(className, new Class[0], new Object[0]);
	
	} // instantiate
	
	/** instantiates a class from its string name by finding the matching
	 * constructor given the arguments.  Uses the runtime classes of the
	 * arguments as the constructor parameter types.
	 * @param className the name of the class to instantiate
	 * @param args instances of the arguments to send to initializer
	 * @throws ClassNotFoundException if the className is not found
	 * @throws NoSuchMethodException if there's no constructor that with
	 *         the expected argument types
	 * @throws InstantiationException if there's some problem in the
	 *         process of instantiating
	 * @throws IllegalAccessException if the constructor is not visible
	 * @throws InvocationTargetException if there's some error that
	 *         occurs in running the constructor (the original exception
	 *         can be obtained via the "getCause()" method)
	 */
	public static Object instantiate(String className, Object[] args)
	                                 throws ClassNotFoundException,
	                                        NoSuchMethodException,
	                                        InstantiationException,
	                                        IllegalAccessException,
	                                        InvocationTargetException {
		// Argument types come from the runtime classes of args, so every element must be non-null
		// and the match is exact.
		return instantiate(Class.forName(className), args);
	
	} // instantiate(String, Object[])
	
	/** instantiates a class from its string name by finding the matching
	 * constructor with a single argument.
	 * @param className the name of the class to instantiate
	 * @param valueType the class of the single argument
	 * @param value a single argument to send to the initializer
	 * @throws ClassNotFoundException if the className is not found
	 * @throws NoSuchMethodException if there's no constructor that with
	 *         the expected argument types
	 * @throws InstantiationException if there's some problem in the
	 *         process of instantiating
	 * @throws IllegalAccessException if the constructor is not visible
	 * @throws InvocationTargetException if there's some error that
	 *         occurs in running the constructor (the original exception
	 *         can be obtained via the "getCause()" method)
	 */
	public static Object instantiate(String className,
	                                 String valueType, Object value)
	                                 throws ClassNotFoundException,
	                                        NoSuchMethodException,
	                                        InstantiationException,
	                                        IllegalAccessException,
	                                        InvocationTargetException {
		// Builds one-element arrays so that the single name and value go through the type-name
		// overload.
		String[] classNames = new String[1];
		classNames[0] = valueType;
		Object[] args = new Object[1];
		args[0] = value;
		return instantiate(className, classNames, args);
	
	} // instantiate(String, String, Object)
	
	/** instantiates a class from its string name using the classes named
	 * as arguments to the constructor.
	 * @param className the name of the class to instantiate
	 * @param argTypeNames the class names of the arguments
	 * @param args instances of the arguments to send to initializer (or
	 *        null)
	 * @throws ClassNotFoundException if the className is not found
	 * @throws NoSuchMethodException if there's no constructor that with
	 *         the expected argument types
	 * @throws InstantiationException if there's some problem in the
	 *         process of instantiating
	 * @throws IllegalAccessException if the constructor is not visible
	 * @throws InvocationTargetException if there's some error that
	 *         occurs in running the constructor (the original exception
	 *         can be obtained via the "getCause()" method)
	 */
	public static Object instantiate(String className,
	                                 String[] argTypeNames, 
	                                 Object[] args)
	                                 throws ClassNotFoundException,
	                                        NoSuchMethodException,
	                                        InstantiationException,
	                                        IllegalAccessException,
	                                        InvocationTargetException {
		// The class is loaded first; each argument type name is then resolved with Class.forName.
		return instantiate(Class.forName(className), argTypeNames, args);
	
	} // instantiate(String, String[], Object[])
	
	/** instantiates a class from its class using the classes named
	 * as arguments to the constructor.
	 * @param c the class to instantiate
	 * @param argTypeNames the class names of the arguments
	 * @param args instances of the arguments to send to initializer (or
	 *        null)
	 * @throws ClassNotFoundException if an argument class name is not found
	 * @throws NoSuchMethodException if there's no constructor that with
	 *         the expected argument types
	 * @throws InstantiationException if there's some problem in the
	 *         process of instantiating
	 * @throws IllegalAccessException if the constructor is not visible
	 * @throws InvocationTargetException if there's some error that
	 *         occurs in running the constructor (the original exception
	 *         can be obtained via the "getCause()" method)
	 */
	public static Object instantiate(Class c, 
	                                 String[] argTypeNames,
	                                 Object[] args)
	                                 throws ClassNotFoundException,
	                                        NoSuchMethodException,
	                                        InstantiationException,
	                                        IllegalAccessException,
	                                        InvocationTargetException {
		// Type names are resolved in order, so the first unknown name throws
		// ClassNotFoundException; they must be fully qualified class names.
		Class[] argTypes = new Class[argTypeNames.length];
		for (int i = 0; i < argTypeNames.length; i++) {
			argTypes[i] = Class.forName(argTypeNames[i]);          
		
		} // for i
		return instantiate(c, argTypes, args);
	
	} // instantiate(Class, String[], Object[])
	
	/** instantiates a class from its string name using the classes supplied
	 * as arguments to the constructor.
	 * @param className the name of the class to instantiate
	 * @param argTypes the classes of the arguments (or null)
	 * @param args instances of the arguments to send to initializer (or
	 *        null)
	 * @throws ClassNotFoundException if the className is not found
	 * @throws NoSuchMethodException if there's no constructor that with
	 *         the expected argument types
	 * @throws InstantiationException if there's some problem in the
	 *         process of instantiating
	 * @throws IllegalAccessException if the constructor is not visible
	 * @throws InvocationTargetException if there's some error that
	 *         occurs in running the constructor (the original exception
	 *         can be obtained via the "getCause()" method)
	 */
	public static Object instantiate(String className, Class[] argTypes, Object[] args)
	                                 throws ClassNotFoundException,
	                                        NoSuchMethodException,
	                                        InstantiationException,
	                                        IllegalAccessException,
	                                        InvocationTargetException {
		Class c = Class.forName(className);
		// Only public constructors are found, because getConstructor is used.
		return instantiate(c, argTypes, args);
	
	} // instantiate(String, Class[], Object[])
	
	/** instantiates a class by finding a zero-argument constructor.
	 * @param c the class to instantiate
	 * @throws ClassNotFoundException declared for symmetry with the other
	 *         overloads
	 * @throws NoSuchMethodException if there's no constructor that with
	 *         the expected argument types
	 * @throws InstantiationException if there's some problem in the
	 *         process of instantiating
	 * @throws IllegalAccessException if the constructor is not visible
	 * @throws InvocationTargetException if there's some error that
	 *         occurs in running the constructor (the original exception
	 *         can be obtained via the "getCause()" method)
	 */
	public static Object instantiate(Class c)
	                                 throws ClassNotFoundException,
	                                        NoSuchMethodException,
	                                        InstantiationException,
	                                        IllegalAccessException,
	                                        InvocationTargetException {
		// Empty arrays select the public no-argument constructor.
		return instantiate(c, new Class[0], new Object[0]);
	
	} // instantiate
	
	/** instantiates a class from its class by finding the matching
	 * constructor given the runtime classes of the arguments.
	 * @param c the class
	 * @param args instances of the arguments to send to initializer
	 * @throws ClassNotFoundException declared for symmetry with the other
	 *         overloads
	 * @throws NoSuchMethodException if there's no constructor that with
	 *         the expected argument types
	 * @throws InstantiationException if there's some problem in the
	 *         process of instantiating
	 * @throws IllegalAccessException if the constructor is not visible
	 * @throws InvocationTargetException if there's some error that
	 *         occurs in running the constructor (the original exception
	 *         can be obtained via the "getCause()" method)
	 */
	public static Object instantiate(Class c, Object[] args)
	                                 throws ClassNotFoundException,
	                                        NoSuchMethodException,
	                                        InstantiationException,
	                                        IllegalAccessException,
	                                        InvocationTargetException {
		// Exact runtime classes are used, so a null element throws NullPointerException and an
		// argument of type Integer will not match an int parameter.
		Class[] argTypes = new Class[args.length];
		for (int i = 0; i < args.length; i++) {
			argTypes[i] = args[i].getClass();          
		
		} // for i
		return instantiate(c, argTypes, args);
	
	} // instantiate(Class, Object[])
	
	/** instantiates a class from its class using the classes supplied
	 * as arguments to the constructor.
	 * @param c the class to instantiate
	 * @param argTypes the classes of the arguments (or null)
	 * @param args instances of the arguments to send to initializer (or
	 *        null)
	 * @throws ClassNotFoundException declared for symmetry with the other
	 *         overloads
	 * @throws NoSuchMethodException if there's no constructor that with
	 *         the expected argument types
	 * @throws InstantiationException if there's some problem in the
	 *         process of instantiating
	 * @throws IllegalAccessException if the constructor is not visible
	 * @throws InvocationTargetException if there's some error that
	 *         occurs in running the constructor (the original exception
	 *         can be obtained via the "getCause()" method)
	 */
	public static Object instantiate(Class c, Class[] argTypes, Object[] args)
	                                 throws ClassNotFoundException,
	                                        NoSuchMethodException,
	                                        InstantiationException,
	                                        IllegalAccessException,
	                                        InvocationTargetException {
		// getConstructor matches the parameter types exactly and finds only public constructors;
		// subtypes are not accepted.
		Constructor constructor = c.getConstructor(argTypes);
		return constructor.newInstance(args);
	
	} // instantiate(Class, Class[], Object[])
	
	//-------------------------------------------------------------------
	// evaluate
	
	/** evaluates a method of an object using the classes of the arguments.
	 * @param o the target object that will receive the method call
	 * @param methodName the name of the method to call
	 * @param argTypes the classes of the arguments (or null)
	 * @param args instances of the arguments to send to the method (or
	 *        null)
	 * @throws ClassNotFoundException declared for symmetry with the
	 *         instantiate methods
	 * @throws NoSuchMethodException if there's no public method with
	 *         the given name and argument types
	 * @throws InstantiationException declared for symmetry with the
	 *         instantiate methods
	 * @throws IllegalAccessException if the method is not visible
	 * @throws InvocationTargetException if there's some error that
	 *         occurs in running the method (the original exception
	 *         can be obtained via the "getCause()" method)
	 */
	public static Object evaluate(Object o, String methodName, 
	                              Class[] argTypes, Object[] args)
	                              throws ClassNotFoundException,
	                                     NoSuchMethodException,
	                                     InstantiationException,
	                                     IllegalAccessException,
	                                     InvocationTargetException {
		// Looks the method up on the runtime class of o, so a null target throws
		// NullPointerException and only public methods are found.
		Class c = o.getClass();
		Method method = c.getMethod(methodName, argTypes);
		return method.invoke(o, args);
	
	} // evaluate(Object, String, Class[], Object[])
	
	//-------------------------------------------------------------------
	// traverse
	
	/** returns a pair: a List of the class and its super classes in leaf
	 * to root order, and a Set of the interfaces directly declared by
	 * any of those classes.
	 */
	public static Object[] traverse(Class c) {
		// A Set, so an interface declared at several levels appears only once; interfaces
		// inherited by other interfaces are not included.
		Set interfaceClasses = new HashSet();
		List superClasses = new ArrayList();
		
		Class cls = c;
		// The walk stops at null, the superclass of Object, so the list always ends with Object
		// for a class; an interface yields just itself.
		while (cls != null) {
			superClasses.add(cls);
			Class[] interfaces = cls.getInterfaces();
			for (int i = 0; i < interfaces.length; i++) {
				interfaceClasses.add(interfaces[i]);
			
			} // for i
			cls = cls.getSuperclass();
		
		} // while
		
		return new Object[] {superClasses, interfaceClasses};
	
	} // traverse(Class)

} // class ReflectiveUtils

package panther.util.unicon;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
  Implementation of Map using <code>ArrayList</code>s

*/

public class ArrayMap implements Map, Serializable, Cloneable{
  /*****************************************
  Members
  *****************************************/
  //@ invariant keys!=null && vals!=null;
  protected ArrayList keys;
  protected ArrayList vals;

  /*****************************************
  Constructors
  *****************************************/

  /**
    Initializes and empty ArrayMap from an SQL ResultSet assuming the key and values are in
  the first and second columns, respectively.

  @param  rs    The ResultSet
  **/
  public ArrayMap(ResultSet rs) throws SQLException {
    this(10, 10);
    while(rs.next()){
      put(rs.getString(1),rs.getString(2));
    }
  }

  /**
    Constructor.

    @param size  The size of the table.
  **/
  //@ requires size >=0;
  //@ ensures keys!=null && vals!=null;
  public ArrayMap(int size){

  	keys = new ArrayList(size);
  	vals = new ArrayList(size);

  }
  /**
    Constructor.

    @param size  The size of the table.
  **/
  //@ requires size >=0;
  //@ ensures keys!=null && vals!=null;
  public ArrayMap(int size, int dummy){
  	 this(size);
  }

  /**
    Default Constructor.
  **/
  //@ ensures keys!=null && vals!=null;
  public ArrayMap(){

  	keys = new ArrayList();
  	vals = new ArrayList();
  }

  /**
    Clones the ArrayMap.
  **/
  //@ also ensures keys!=null && vals!=null;
  public Object clone() throws CloneNotSupportedException {
  
	ArrayMap clone = new ArrayMap();

	clone.keys.addAll(this.keys);
	clone.vals.addAll(this.vals);

  	return clone;
  
  }

  /**
    Returns the number of key-value mappings in this map.
    @return                 the number of key-value mappings in this map.
  **/
  //@ ensures \result >=0 && \result==keys.size();
  public int size(){
  	return keys.size();
  }

  /**
    Returns the key at the specified index.

    @param  index    The index.
    @return          The key.
  **/
  //@ requires index >=0 && index <size();
  public Object getKey(int index){
  	return keys.get(index);
  }

  /**
    Returns the valued at the specified index.

    @param  index    The index.
    @return          The value.
  **/
  //@ requires index >=0 && index <size();
  public Object get(int index){
  	return vals.get(index);
  }

  /**
    Returns the mapped value according to the provided key.

    @param key    The key to be used for the lookup.
    @return       The mapped value.
  **/
  public Object get(Object key){
  	for( int i = keys.size()-1; i>=0;i--){
		if(key==null){
			if(keys.get(i)==null)
				return vals.get(i);
		}
		else if(key.equals(keys.get(i)))
			return vals.get(i);
	}
	return null;
  }

  public int getInt(Object key) {

	Object o = this.get(key);

	if(o == null) {
		throw new NumberFormatException("Value is null");
	}
	else {
		if(o instanceof String) {
			return Integer.parseInt((String)o);
		}
		else if(o instanceof Integer) {
			return ((Integer)o).intValue();
		}
		else {
			throw new NumberFormatException("Value is not a String");
		}
	}   
  }
  
  
  /**
    Returns the key corresponding to the given mapped value.

    @param value  The value to be used to find the mapped  key.
    @return       The key.
  **/
  public Object getKey(Object value){
	for( int i = vals.size()-1; i >=0;i--){
		if(value==null){
			if(vals.get(i)==null)
				return keys.get(i);
		}
		else if(value.equals(vals.get(i)))
			return keys.get(i);
	}
	return null;
  }

  /**
    Returns true if this map maps one or more keys to the specified value.

    @param value  Value whose presence is being checked for.
    @return       True or false.
  **/
  public boolean containsValue(Object value){
	for( int i = vals.size()-1; i >=0;i--){
		if(value.equals(vals.get(i)))
			return true;
	}
	return false;
  }

  /**
    Returns true if this map contains a mapping for the specified key.

    @param key  The key whose presence is being checked for.
    @return     True or false.
  **/
  public boolean containsKey(Object key){
	for( int i = keys.size()-1; i>=0;i--){
		if(key.equals(keys.get(i)))
			return true;
	}
	return false;

  }

  /**
    Associates the specified value with the specified key in this map,
  at the specified index.

    @param key    The key to be associated with the value.
    @param value  The value to be associated with the key.
    @return       The previous value associated with the key.
  **/
  public Object put(Object key, Object value, int index){
  	Object o;

	while(keys.size()<=index) keys.add(null);
	keys.set(index,key);
	while(vals.size()<=index) vals.add(null);
	o=vals.get(index);
	vals.set(index,value);
	return o;
  }

  /**
    Associates the specified value with the specified key in this map.

    @param key    The key to be associated with the value.
    @param value  The value to be associated with the key.
    @return       The previous value associated with the key.
  **/
  public Object put(Object key, Object value){
	Object o=null;

	for( int i = keys.size()-1; i>=0;i--){
		if(key==null){
			if(keys.get(i)==null){
				o=vals.get(i);
				vals.set(i,value);
				return o;
			}
		}
		else if(key.equals(keys.get(i))){
			o=vals.get(i);
			vals.set(i,value);
			return o;
		}
	}
	keys.add(key);
	vals.add(value);

	return o;

  }

  /**
    Associates the specified value with the specified key in this map,
  at the specified index.

    @param key    		The key to be associated with the value.
    @param value  		The value to be associated with the key.
    @param index		The index of the value.
    @return       		The previous value associated with the key.
  **/
  public Object put(Object key, int value, int index){
	return put(key,new Integer(value),index);
  }

    /**
    	Associates the specified value with the specified key in this map.
		
	    @param key    		The key to be associated with the value.
    	@param value  		The value to be associated with the key.
	    @return       		The previous value associated with the key.
	**/
  public Object put(Object key, int value){
	return put(key,new Integer(value));
  }



  /**
    Removes the mapping for this key from this map if present.

    @param key    The key to be associated with the value.
    @return       The previous value associated with the key.
  **/
  public Object remove(Object key){
  	for(int i=keys.size()-1; i>=0; i--){
		if(keys.get(i).equals(key)){
			keys.remove(i);
			Object o=vals.get(i);
			vals.remove(i);
			return o;
		}
	}

	return null;
  }

  /**
    Returns true if this map contains no key-value mappings.
  **/
  public boolean isEmpty(){

  	if(keys.size()==0) return true;
	else return false;

  }

  /**
    Removes all mappings from this map (optional operation).
  **/
  //@ ensures keys.size()==0 && vals.size() ==0;
  public void clear(){

  	keys.clear();
	vals.clear();

  }

  /**
    Removes all mappings from this map (optional operation).
  **/
  //@ ensures keys.size()==0 && vals.size() ==0;
  public void removeAll(){

 	keys.clear();
	vals.clear();

  }

  /**
    Returns a set view of the keys contained in this map.
  */
  public Set keySet(){

  	return new HashSet(keys);
	
  }

  /**
    Returns a collection view of the values contained in this map.
  */
  public Collection values(){
  	
  	return vals;

  }

  /**
    Returns a set view of the mappings contained in this map.  Not implemented.
  */
  public Set entrySet(){
	throw new UnsupportedOperationException("Not Yet Implemented.");
  }

  /**
    Copies all of the mappings from the specified map to this map (optional operation).
  */
  public void putAll(Map m){
	throw new UnsupportedOperationException("Not Yet Implemented.");

  }

  /**
    Returns an array of the keys in the ArrayMap.
  */
  public Object[] toArrayKeys(){
  	Object o[]=new Object[keys.size()];

	for(int i=0; i <keys.size(); i++){
		o[i]=keys.get(i);
	}

	return o;
  }

  /**
    Returns an array of the values in the ArrayMap.
  */
  public Object[] toArrayValues(){
  	Object o[]=new Object[vals.size()];

	for(int i=0; i <vals.size(); i++){
		o[i]=vals.get(i);
	}

	return o;
  }

  /**
    Appends <code>amap</code> to this ArrayMap.

    @param  amap    The ArrayMap to be appended.
  **/
  public void append(ArrayMap amap){

  	for(int i=0; i< amap.size(); i++){
		put(amap.getKey(i),amap.get(i));
	}
  }

  /**
    Returns the <code>ArrayList</code> containing the keys in this ArrayMap.

    @return                 The <code>ArrayList</code> of keys.
  **/
  public ArrayList getKeys(){

  	return keys;
  }

  /**
   * @see java.lang.Object#toString()
   */
  public String toString()
  {
	StringBuffer buff = new StringBuffer(30);
	buff.append("[");
	for( int j=0; j<size(); j++){
		buff.append(this.getKey(j));
		buff.append("=");
		buff.append(this.get(j));
	  if(j<size()-1) // see to that we don't put a comma after the last pair
		buff.append(", ");	  
	}

	buff.append("]");
	
	return buff.toString();
  }

}

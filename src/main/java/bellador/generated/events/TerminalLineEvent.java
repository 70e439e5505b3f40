/*
 * Turns raw terminal-line event messages into typed Java objects. Each nested subclass takes the
 * same IPCEventLTV, passes it to the IPCEvent base, sets its own EventType tag and copies the
 * positional event parameters into public fields by casting them. The registry picks the subclass
 * by event name, so the subclass, its tag and its parameter order must all match the incoming
 * message. Listeners can switch on type instead of testing with instanceof. Each toString adds one
 * tab-indented line per field to the base text.
 */
package bellador.generated.events;

import apicore.message.IPCEventLTV;

import bellador.generated.enums.CommandStatus;
import bellador.generated.enums.DirectiveCommand;
import bellador.ipc.IPCEvent;

public abstract class TerminalLineEvent extends IPCEvent {
  /**
   * Has one constant per nested subclass. Each subclass constructor stores its matching constant
   * in the type field.
   */
  public enum EventType {
    TERMINAL_UPDATED,
    OUTPUT_WRITTEN,
    CURSOR_POSITION_CHANGED,
    DIRECTIVE_SENT,
    COMMAND_STARTED,
    COMMAND_ENDED,
    COMMAND_AUTO_COMPLETED,
    MODE_CHANGED,
    PROMPT_CHANGED,
    COMMAND_SELECTED_FROM_HISTORY,
  }

  /**
   * The base constructor never sets this field. Each nested subclass assigns its own constant
   * right after super(eventStruct), so code holding a base reference can still read the concrete
   * kind.
   */
  public EventType type;

  public TerminalLineEvent(IPCEventLTV eventStruct) {
    super(eventStruct);
  }

  public static class TerminalUpdated extends TerminalLineEvent {
    public String updatedStr;
    public TerminalUpdated(IPCEventLTV eventStruct) {
      super(eventStruct);
      this.type = EventType.TERMINAL_UPDATED;
      // Parameter 0 must be a String. A value of any other type makes this cast throw
      // ClassCastException while the event is being built.
      updatedStr = (String) (eventStruct.getEventParameters().get(0)); 
    }
    
    public String toString() {
      // Builds on the base text by adding a newline and a tab before the field. For example, the
      // base text becomes that text followed by "\n\tupdatedStr = abc".
      return super.toString() + "\n" +"\tupdatedStr = " + updatedStr;
    }
  }
  public static class OutputWritten extends TerminalLineEvent {
    public String newOutput;
    public Boolean isDebug;
    public Integer cursorPositionFromEnd;
    public OutputWritten(IPCEventLTV eventStruct) {
      super(eventStruct);
      this.type = EventType.OUTPUT_WRITTEN;
      // Parameters are read by position: 0 is the output text, 1 the Boolean flag and 2 the
      // Integer offset. If this order and the message disagree, the casts fail.
      newOutput = (String) (eventStruct.getEventParameters().get(0)); 
      isDebug = (Boolean) (eventStruct.getEventParameters().get(1)); 
      // The field is an Integer wrapper, so a null parameter passes the cast and stays null
      // instead of failing.
      cursorPositionFromEnd = (Integer) (eventStruct.getEventParameters().get(2)); 
    }
    
    public String toString() {
      return super.toString() + "\n" +"\tnewOutput = " + newOutput + "\n" +"\tisDebug = " + isDebug + "\n" +"\tcursorPositionFromEnd = " + cursorPositionFromEnd;
    }
  }
  public static class CursorPositionChanged extends TerminalLineEvent {
    public Integer positionFromEnd;
    public CursorPositionChanged(IPCEventLTV eventStruct) {
      super(eventStruct);
      this.type = EventType.CURSOR_POSITION_CHANGED;
      // Parameter 0 is the only value this event carries. The cast to Integer accepts null as
      // well.
      positionFromEnd = (Integer) (eventStruct.getEventParameters().get(0)); 
    }
    
    public String toString() {
      return super.toString() + "\n" +"\tpositionFromEnd = " + positionFromEnd;
    }
  }
  public static class DirectiveSent extends TerminalLineEvent {
    public DirectiveCommand directiveCommand;
    public Integer cursorPositionFromEnd;
    public DirectiveSent(IPCEventLTV eventStruct) {
      super(eventStruct);
      this.type = EventType.DIRECTIVE_SENT;
      // The directive arrives as an integer code in parameter 0 and is converted to the enum
      // through DirectiveCommand.fromIntValue. Parameter 1 holds the cursor offset.
      directiveCommand = (DirectiveCommand) DirectiveCommand.fromIntValue((Integer)(eventStruct.getEventParameters().get(0))); 
      cursorPositionFromEnd = (Integer) (eventStruct.getEventParameters().get(1)); 
    }
    
    public String toString() {
      return super.toString() + "\n" +"\tdirectiveCommand = " + directiveCommand + "\n" +"\tcursorPositionFromEnd = " + cursorPositionFromEnd;
    }
  }
  public static class CommandStarted extends TerminalLineEvent {
    public String inputCommand;
    public String completeCommand;
    public String inputMode;
    public CommandStarted(IPCEventLTV eventStruct) {
      super(eventStruct);
      this.type = EventType.COMMAND_STARTED;
      // Three String parameters are read in the fixed order 0, 1, 2. A non-String value in any of
      // them fails its cast.
      inputCommand = (String) (eventStruct.getEventParameters().get(0)); 
      completeCommand = (String) (eventStruct.getEventParameters().get(1)); 
      inputMode = (String) (eventStruct.getEventParameters().get(2)); 
    }
    
    public String toString() {
      return super.toString() + "\n" +"\tinputCommand = " + inputCommand + "\n" +"\tcompleteCommand = " + completeCommand + "\n" +"\tinputMode = " + inputMode;
    }
  }
  public static class CommandEnded extends TerminalLineEvent {
    public String inputCommand;
    public CommandStatus status;
    public CommandEnded(IPCEventLTV eventStruct) {
      super(eventStruct);
      this.type = EventType.COMMAND_ENDED;
      inputCommand = (String) (eventStruct.getEventParameters().get(0)); 
      // The status arrives as an integer code in parameter 1 and is mapped through
      // CommandStatus.fromIntValue. Parameter 0 is the command text.
      status = (CommandStatus) CommandStatus.fromIntValue((Integer)(eventStruct.getEventParameters().get(1))); 
    }
    
    public String toString() {
      return super.toString() + "\n" +"\tinputCommand = " + inputCommand + "\n" +"\tstatus = " + status;
    }
  }
  public static class CommandAutoCompleted extends TerminalLineEvent {
    public String inputCommand;
    public String completeCommand;
    public CommandAutoCompleted(IPCEventLTV eventStruct) {
      super(eventStruct);
      this.type = EventType.COMMAND_AUTO_COMPLETED;
      inputCommand = (String) (eventStruct.getEventParameters().get(0)); 
      // The second String is read from parameter 1, after the input command in parameter 0.
      completeCommand = (String) (eventStruct.getEventParameters().get(1)); 
    }
    
    public String toString() {
      return super.toString() + "\n" +"\tinputCommand = " + inputCommand + "\n" +"\tcompleteCommand = " + completeCommand;
    }
  }
  public static class ModeChanged extends TerminalLineEvent {
    public String newMode;
    public String newModeArg;
    public String newPrompt;
    public ModeChanged(IPCEventLTV eventStruct) {
      super(eventStruct);
      this.type = EventType.MODE_CHANGED;
      // Mode, mode argument and prompt come as three String parameters in that order, so this one
      // event carries the new prompt along with the mode.
      newMode = (String) (eventStruct.getEventParameters().get(0)); 
      newModeArg = (String) (eventStruct.getEventParameters().get(1)); 
      newPrompt = (String) (eventStruct.getEventParameters().get(2)); 
    }
    
    public String toString() {
      return super.toString() + "\n" +"\tnewMode = " + newMode + "\n" +"\tnewModeArg = " + newModeArg + "\n" +"\tnewPrompt = " + newPrompt;
    }
  }
  public static class PromptChanged extends TerminalLineEvent {
    public String newPrompt;
    public PromptChanged(IPCEventLTV eventStruct) {
      super(eventStruct);
      this.type = EventType.PROMPT_CHANGED;
      // The single String parameter at position 0 becomes the new prompt.
      newPrompt = (String) (eventStruct.getEventParameters().get(0)); 
    }
    
    public String toString() {
      return super.toString() + "\n" +"\tnewPrompt = " + newPrompt;
    }
  }
  public static class CommandSelectedFromHistory extends TerminalLineEvent {
    public String historyCommand;
    public CommandSelectedFromHistory(IPCEventLTV eventStruct) {
      super(eventStruct);
      this.type = EventType.COMMAND_SELECTED_FROM_HISTORY;
      // The single String parameter at position 0 holds the command taken from history.
      historyCommand = (String) (eventStruct.getEventParameters().get(0)); 
    }
    
    public String toString() {
      return super.toString() + "\n" +"\thistoryCommand = " + historyCommand;
    }
  }
}

package pse.result;

/**
 * Session event recorded when an exam is interrupted.
 */
public class ExamInterrupted extends SessionEvent {
	@Override
	public String getElementName() {
		// This event adds no data of its own beyond what SessionEvent provides.
		return "exam-interrupted";
	}
}

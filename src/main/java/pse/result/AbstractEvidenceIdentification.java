package pse.result;

/**
 * Top-level class in the class hierarchy for evidence identification. The two subclasses are
 * derived from this class so the evidence identifications can be grouped together. This class
 * adds no fields.
 *
 * @see CompoundEvidenceIdentification
 * @see PrimaryEvidenceIdentification
 */
public abstract class AbstractEvidenceIdentification extends CalculatedObject {
}

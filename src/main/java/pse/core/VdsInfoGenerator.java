package pse.core;

import pse.assessment.PantherForm;
import pse.result.CalculatedObject;
import pse.result.CompoundObservable;
import pse.result.Result;
import pse.result.Smv;
import pse.result.VdsInfo;
import pse.result.VdsObservable;
import pse.result.VdsSmv;

/**
 * Builds the VDS info from the result's SMVs and compound observables, copying only the entries
 * that carry a VDS ident.
 */
public class VdsInfoGenerator extends ScoreEngineProcessor
  {

    /**
     * The form used to look up the VDS proficiency of each SMV from its
     * earned points.
     */
    protected PantherForm form;

    /**
     * Like all score engine workers, this requires three elements. The
     * {@link pse.result.VdsSmv} elements are completed using the form, in
     * particular {@link pse.result.VdsSmv#getVdsProficiencyIdent()}, which
     * requires the "earned points".
     *
     * @param engine
     *          The engine instance; It is not used. Just forwarded to super
     *          class.
     * @param result
     *          {@link #performProcess() } will operate directly on this result.
     * @param form
     *          Provides the match from SMV VDS ident to the expected VDS
     *          proficiency.
     */
    public VdsInfoGenerator (PantherEngine engine, Result result,
                             PantherForm form)
      {
        super (engine, result);
        this.form = form;
      }

    @Override
    protected CalculatedObject performProcess () throws Exception
      {
        // Entries are appended to the existing VDS info when one is already present, so running
        // this twice adds duplicates.
        VdsInfo vdsi = this.getResult ().getOrCreateVdsInfo ();

        // first, copy smv elements
        for (Smv s : this.getResult ().getEvidenceAccumulation ().getSmvs ())
          {
            String currentVdsIdent = s.getVdsIdent ();
            if (currentVdsIdent == null)
              continue;
            else
              {
                VdsSmv vsmv = new VdsSmv ();
                vsmv.setVdsIdent (currentVdsIdent);
                vsmv.setPantherIdent (s.getPantherIdent ());
                vsmv.setEarnedPoints (s.getEarnedPoints ());
                vsmv.setPossiblePoints (s.getPossiblePoints ());

                // The form maps an SMV's earned points to a VDS proficiency; every SMV with a VDS
                // ident in the result must also be found in the form.
                vsmv.setVdsProficiencyIdent (
                        this.form.getSmvByVdsIdent (currentVdsIdent).getVdsProficiencyIdent (s.getEarnedPoints ()));
                vdsi.addVdsSmv (vsmv);
              }
          }

        // now copy compound observable elements
        for (CompoundObservable co : this.getResult ().getCompoundEvidenceIdentification ().getCompoundObservables ())
          {
            String currentVdsIdent = co.getVdsIdent ();
            // Compound observables without a VDS ident are left out, in the same way as SMVs;
            // points are copied as they are, and no proficiency is looked up for them.
            if (currentVdsIdent == null)
              continue;

            VdsObservable vo = new VdsObservable ();
            vo.setVdsIdent (currentVdsIdent);
            vo.setPantherIdent (co.getPantherIdent ());
            vo.setEarnedPoints (co.getEarnedPoints ());
            vo.setPossiblePoints (co.getPossiblePoints ());

            vdsi.addVdsObservable (vo);
          }

        return vdsi;
      }

  }

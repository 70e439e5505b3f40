package quanevel;

import panther.util.general.ReflectiveUtils;

/**
 * The applet a page names: its "worker" parameter names the AppletWorker class to run, e.g.
 * panther.pep.ExamWorker.
 */
public class DelegatorApplet extends AbstractDelegatorApplet {
    public static final String WORKER_PARAMETER = "worker";

    @Override
    protected AppletWorker createWorker() {
        // The class is named by the "worker" page parameter. The cast requires that class to be an
        // AppletWorker.
        return (AppletWorker) ReflectiveUtils.safeInstantiate("applet worker", this.getParameter(WORKER_PARAMETER));
    }
}

/*
 * Typed view of the single ActivityFile event, a progress change, built from an IPCEventLTV. The
 * constructor tags the type and reads parameter 0 as the old percentage and 1 as the new one;
 * toString appends both.
 */
package bellador.generated.events;

import apicore.message.IPCEventLTV;

import bellador.ipc.IPCEvent;

public abstract class ActivityFileEvent extends IPCEvent
{
    public static enum EventType
    {
        PERCENTAGE_COMPLETE_CHANGED,
    }

    public EventType type;



    public static class PercentageCompleteChanged extends ActivityFileEvent
    {
        public Integer oldPercent;
        public Integer newPercent;


        public PercentageCompleteChanged(IPCEventLTV ltv)
        {
            super(ltv);

            this.type = EventType.PERCENTAGE_COMPLETE_CHANGED;


            // A null parameter stays null through the Integer cast, and toString then prints
            // "null" for it.
            this.oldPercent = (Integer)ltv.getEventParameters().get(0);
            this.newPercent = (Integer)ltv.getEventParameters().get(1);

        }

        @Override
        public String toString()
        {
            String str = super.toString();

            str += "\n\toldPercent = " + this.oldPercent;
            str += "\n\tnewPercent = " + this.newPercent;


            return str;
        }
    }


    public ActivityFileEvent(IPCEventLTV ltv)
    {
        super(ltv);
    }
}

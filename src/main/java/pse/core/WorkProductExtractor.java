/*
 * Builds the result's work product from the packet tracer's final state: a network configuration
 * with the name, type and running configuration of each router or switch, then the IOS log and the
 * raw activity bytes. performProcess runs these steps in a fixed order and reports progress for
 * the device loop and for the byte extraction. addDeviceConfiguration filters and records each
 * device. Timing and version stamping are added by the inherited process wrapper.
 */
package pse.core;

import bellador.generated.enums.DeviceType;
import bellador.generated.sim.Device;

import java.util.List;

import pse.common.NetworkConfiguration;
import pse.result.CalculatedObject;
import pse.result.WorkProduct;

public class WorkProductExtractor extends ResultEngineProcessor
  {

    public WorkProductExtractor (PantherResultEngine engine)
      {
        super (engine);
      }

    @SuppressWarnings ("unchecked")
    @Override
    protected CalculatedObject performProcess () throws Exception
      {
        // gather info
        WorkProduct wp = this.getResult ().getOrCreateWorkProduct ();
        // The configuration is attached before any devices are added, so the work product holds
        // one even when no device qualifies.
        NetworkConfiguration nc = new NetworkConfiguration ();
        wp.setNetworkConfiguration (nc);
        List<Device> devices = this.getPacketTracer ().getAllDevices ();
        // A null or empty device list skips the config progress calls entirely; the log and bytes
        // are still extracted.
        if (devices != null)
          {
            if (!devices.isEmpty ())
              {
                int i = 0;
                this.getSubmitProgress().startWorkProductExtractionConfigs (devices.size ());
                for (Device device : devices)
                  {
                    this.addDeviceConfiguration (nc, device);
                    this.getSubmitProgress().inProcessWorkProductExtractionConfigs (++i);
                  }
                this.getSubmitProgress().finishWorkProductExtractionConfigs ();
              }
          }

        wp.setIosLog (this.getPacketTracer ().getIosLog (this.getSubmitProgress(), this.getStartingLog ()));

        this.getSubmitProgress().startWorkProductExtractionBytes ();
        wp.setPkaContents (this.getPacketTracer ().extractBytes ());
        this.getSubmitProgress().finishWorkProductExtractionBytes ();

        return wp;
      }

    /**
     * Adds information about the passed device to the passed NetworkConfiguration,
     * if it is a router or a switch.
     */
    protected void addDeviceConfiguration (NetworkConfiguration nc, Device d)
      {
        if (d != null)
          {
            String deviceName = d.getName ();
            DeviceType deviceType = d.getType ();
            // Other device types are skipped but still counted in the progress total.
            if (deviceType == DeviceType.ROUTER || deviceType == DeviceType.SWITCH)
              {
                nc.addDevice (deviceName, deviceType.toString ());
                nc.addConfiguration (deviceName, "show run", this.getPacketTracer ().getRunningConfig (deviceName));
              }
          }
      }

  }

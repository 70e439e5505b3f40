/*
 * Abstract base for networks that carry a network configuration and a topology graphic, both
 * optional. Both are written as child elements after the inherited children and are read back from
 * the same node. The consistency check reports the graphic's file as missing only when a file name
 * is set, the checker does not know that file, and no contents are held in memory.
 */
package pse.assessment;

import org.w3c.dom.Node;

import pse.common.FileInfo;
import pse.common.NetworkConfiguration;
import pse.common.TopologyGraphic;
import pse.util.general.XmlWriter;

public abstract class Network extends AssessmentObject
{
  protected NetworkConfiguration networkConfiguration;
  protected TopologyGraphic topologyGraphic;

  @Override
  public boolean isTaskObject()
  {
    return true;
  }

  @Override
  public void checkForConsistency(ConsistencyChecker checker)
  {
    // Any null along the graphic, file info and file name chain ends the check without a report.
    if (topologyGraphic != null)
    {
      FileInfo fileInfo = topologyGraphic.getFileInfo();
      if (fileInfo != null)
      {
        String fileName = fileInfo.getFileName();
        if (fileName != null)
        {
          boolean haveFileName = checker.hasFile(fileName);
          boolean haveContents = fileInfo.getContents() != null;
          // Either a known file in the checker or embedded contents is enough, so a graphic with
          // contents but an unknown file name passes.
          if (!haveFileName && !haveContents)
          {
            checker.missingFile(this, fileName);
          }
        }
      }
    }
  }

  @Override
  public boolean hasChildren()
  {
    // Either of the two parts alone makes the element have children.
    return super.hasChildren() ||
        networkConfiguration != null || topologyGraphic != null;
  }

  public NetworkConfiguration getNetworkConfiguration()
  {
    return networkConfiguration;
  }

  public void setNetworkConfiguration(NetworkConfiguration networkConfiguration)
  {
    this.networkConfiguration = networkConfiguration;
  }

  public TopologyGraphic getTopologyGraphic()
  {
    return topologyGraphic;
  }

  public void setTopologyGraphic(TopologyGraphic topologyGraphic)
  {
    this.topologyGraphic = topologyGraphic;
  }

  @Override
  protected void addChildren(XmlWriter xmlWriter)
  {
    super.addChildren(xmlWriter);
    // The topology graphic is written before the configuration. Reading asks for each child by its
    // own element, as the lines below do.
    addChild(xmlWriter, topologyGraphic);
    addChild(xmlWriter, networkConfiguration);
  }

  @Override
  protected void readChildrenFromMyNode(Node node)
  {
    super.readChildrenFromMyNode(node);
    // The fresh objects only serve as templates for readChild, and the result is cast back to the
    // field's type.
    topologyGraphic = (TopologyGraphic) readChild(node, new TopologyGraphic());
    networkConfiguration = (NetworkConfiguration) readChild(node, new NetworkConfiguration());
  }
}

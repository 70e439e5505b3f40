/*
 * Extends a network with numbered instruction pages kept in a map from page number to text. On
 * write, an "instructions" element holding one CDATA "instruction-page" per page comes first, then
 * the inherited network children. On read, the network children are read first, then each page is
 * read back into the map.
 */
package pse.assessment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;

import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

public class InitialNetwork extends Network
{
  protected Map<Integer, String> pages = new HashMap<>();

  @Override
  public String getElementName()
  {
    return "initial-network";
  }

  @Override
  public boolean hasChildren()
  {
    return super.hasChildren() || pages.size() > 0;
  }

  public String getPage(int pageNumber)
  {
    return pages.get(pageNumber);
  }

  public Map<Integer, String> getPages()
  {
    // Returns the live map, so callers can change the stored pages.
    return pages;
  }

  public void addPage(int pageNumber, String text)
  {
    // Adding a page number that already exists replaces its text.
    pages.put(pageNumber, text);
  }

  @Override
  protected void addChildren(XmlWriter xmlWriter)
  {
    // The "instructions" element is written even when there are no pages.
    xmlWriter.openElement("instructions");
    // HashMap keys have no fixed order, so they are copied and sorted; pages 3, 1, 2 are written
    // as 1, 2, 3.
    List<Integer> pageNumbers = new ArrayList<>();
    pageNumbers.addAll(pages.keySet());
    Collections.sort(pageNumbers);
    for (Integer pageNumber: pageNumbers)
    {
      xmlWriter.openElement("instruction-page", "page-number", pageNumber);
      xmlWriter.addCData(pages.get(pageNumber));
      xmlWriter.closeElement();
    }
    xmlWriter.closeElement();
    super.addChildren(xmlWriter);
  }

  @Override
  protected void readChildrenFromMyNode(Node node)
  {
    super.readChildrenFromMyNode(node);
    for (Node pageNode: XmlUtils.getNodeChildren(XmlUtils.getChild(node, "instructions"), "instruction-page"))
    {
      // A page without a page-number attribute is stored under -1, and later pages with the same
      // number overwrite earlier ones.
      int pageNumber = XmlUtils.getIntAttribute(pageNode, "page-number", -1);
      String text = XmlUtils.getTransitiveText(pageNode);
      pages.put(pageNumber, text);
    }
  }
}

// Stand-in for the simulator: its activity file, the one network it holds, read from and written to XML.
package stubs.sim;

import apicore.message.UUID;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The stand-in's own activity file, plain XML (UTF-8):
 * <pre>
 * &lt;activity&gt;
 *   &lt;instruction&gt;text of page 1&lt;/instruction&gt;              (any number, in page order)
 *   &lt;device name="R1" type="router" model="2911"&gt;              (type: router or switch)
 *     &lt;running-config&gt;hostname R1 ...&lt;/running-config&gt;
 *   &lt;/device&gt;
 *   &lt;log device="R1" time="10:00:00" prompt="R1&gt;" command="enable"/&gt;  (the command log, in order)
 *   &lt;proficiency-model&gt;&lt;![CDATA[&lt;model&gt;...&lt;/model&gt;]]&gt;&lt;/proficiency-model&gt;
 *   &lt;observable name="NAME"&gt;value&lt;/observable&gt;            (what the script engine returns for "return NAME")
 *   &lt;item name="NAME" answer="value" user="value"/&gt;          (assessment items, answer and user network)
 * &lt;/activity&gt;
 * </pre>
 * Saving writes the same elements back, with the command log as it is then.
 */
public class Activity {

    public static class Device {
        public String name;
        public String type;
        public String model;
        public String runningConfig;
        /** The object's UUID while the file is open (getObjectUuid, events). */
        public final UUID uuid = UUID.makeRandom();
    }

    public static class LogEntry {
        public String device;
        public String time;
        public String prompt;
        public String command;
    }

    public final List<String> instructions = new ArrayList<String>();
    public final List<Device> devices = new ArrayList<Device>();
    public final List<LogEntry> log = new ArrayList<LogEntry>();
    public String proficiencyModel = "";
    public final Map<String, String> observables = new LinkedHashMap<String, String>();
    public final Map<String, String[]> items = new LinkedHashMap<String, String[]>();

    public static Activity read(byte[] bytes) throws IOException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setExpandEntityReferences(false);
        Element root;
        try {
            root = factory.newDocumentBuilder().parse(new ByteArrayInputStream(bytes)).getDocumentElement();
        } catch (ParserConfigurationException | SAXException e) {
            throw new IOException("not an activity file: " + e.getMessage(), e);
        }
        if (!root.getTagName().equals("activity")) {
            throw new IOException("not an activity file: <" + root.getTagName() + ">");
        }
        Activity activity = new Activity();
        NodeList nodes = root.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            if (nodes.item(i).getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            Element e = (Element) nodes.item(i);
            switch (e.getTagName()) {
            case "instruction":
                activity.instructions.add(e.getTextContent());
                break;
            case "device":
                Device device = new Device();
                device.name = e.getAttribute("name");
                device.type = e.getAttribute("type");
                device.model = e.getAttribute("model");
                NodeList config = e.getElementsByTagName("running-config");
                device.runningConfig = config.getLength() > 0 ? config.item(0).getTextContent() : "";
                activity.devices.add(device);
                break;
            case "log":
                LogEntry entry = new LogEntry();
                entry.device = e.getAttribute("device");
                entry.time = e.getAttribute("time");
                entry.prompt = e.getAttribute("prompt");
                entry.command = e.getAttribute("command");
                activity.log.add(entry);
                break;
            case "proficiency-model":
                activity.proficiencyModel = e.getTextContent().trim();
                break;
            case "observable":
                activity.observables.put(e.getAttribute("name"), e.getTextContent());
                break;
            case "item":
                activity.items.put(e.getAttribute("name"), new String[] {e.getAttribute("answer"), e.getAttribute("user")});
                break;
            default:
                throw new IOException("unknown element <" + e.getTagName() + "> in an activity file");
            }
        }
        return activity;
    }

    public byte[] toBytes() throws Exception {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element root = doc.createElement("activity");
        doc.appendChild(root);
        for (String text : instructions) {
            add(root, "instruction").setTextContent(text);
        }
        for (Device device : devices) {
            Element e = add(root, "device");
            e.setAttribute("name", device.name);
            e.setAttribute("type", device.type);
            e.setAttribute("model", device.model);
            add(e, "running-config").appendChild(doc.createCDATASection(device.runningConfig));
        }
        for (LogEntry entry : log) {
            Element e = add(root, "log");
            e.setAttribute("device", entry.device);
            e.setAttribute("time", entry.time);
            e.setAttribute("prompt", entry.prompt);
            e.setAttribute("command", entry.command);
        }
        add(root, "proficiency-model").appendChild(doc.createCDATASection(proficiencyModel));
        for (Map.Entry<String, String> observable : observables.entrySet()) {
            Element e = add(root, "observable");
            e.setAttribute("name", observable.getKey());
            e.setTextContent(observable.getValue());
        }
        for (Map.Entry<String, String[]> item : items.entrySet()) {
            Element e = add(root, "item");
            e.setAttribute("name", item.getKey());
            e.setAttribute("answer", item.getValue()[0]);
            e.setAttribute("user", item.getValue()[1]);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.xml.transform.Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        transformer.transform(new DOMSource(doc), new StreamResult(out));
        return out.toByteArray();
    }

    protected static Element add(Element parent, String name) {
        Element e = parent.getOwnerDocument().createElement(name);
        parent.appendChild(e);
        return e;
    }

    public Device device(String name) {
        for (Device device : devices) {
            if (device.name.equals(name)) {
                return device;
            }
        }
        return null;
    }
}

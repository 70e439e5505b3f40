/*
 * Builds one typed simulator object from the front of an encoded buffer. The single method peeks
 * at the leading type-name string and compares it, ignoring case, against a fixed chain of tags;
 * the first equal tag picks a generated class, which is constructed with this factory as its
 * argument. That branch then takes the tag off the buffer with getString and lets the new object
 * read its own fields from what follows, so the object's read method decides how much of the
 * buffer is consumed. An unmatched tag, or any throwable raised after the tag is known, gives
 * null; a throwable also prints the tag and the error to standard output.
 */
package bellador.ipc;

import apicore.message.LTVFactory;
import apicore.ptmp.EncodedBuffer;

import bellador.generated.sim.ACLStatement;
import bellador.generated.sim.ARPEntry;
import bellador.generated.sim.ARPPacket;
import bellador.generated.sim.ARPTable;
import bellador.generated.sim.AhHeader;
import bellador.generated.sim.AuthPayload;
import bellador.generated.sim.BgpAttribASPath;
import bellador.generated.sim.BgpAttribAtomicAgg;
import bellador.generated.sim.BgpAttribLocalPref;
import bellador.generated.sim.BgpAttribMed;
import bellador.generated.sim.BgpAttribNextHop;
import bellador.generated.sim.BgpAttribOrigin;
import bellador.generated.sim.BgpAttribute;
import bellador.generated.sim.BgpKeepAlive;
import bellador.generated.sim.BgpNotification;
import bellador.generated.sim.BgpOpen;
import bellador.generated.sim.BgpPacket;
import bellador.generated.sim.BgpPathSegment;
import bellador.generated.sim.BgpPrefix;
import bellador.generated.sim.BgpUpdate;
import bellador.generated.sim.CDPAddress;
import bellador.generated.sim.CDPAddressPacket;
import bellador.generated.sim.CDPCapability;
import bellador.generated.sim.CDPCoS;
import bellador.generated.sim.CDPDeviceId;
import bellador.generated.sim.CDPFrame;
import bellador.generated.sim.CDPNativeVlan;
import bellador.generated.sim.CDPNeighbor;
import bellador.generated.sim.CDPPlatform;
import bellador.generated.sim.CDPPortId;
import bellador.generated.sim.CDPSoftwareVersion;
import bellador.generated.sim.CDPTypeLengthValue;
import bellador.generated.sim.CDPVoipVlan;
import bellador.generated.sim.CHAPPacket;
import bellador.generated.sim.CloudSubLink;
import bellador.generated.sim.CommandHistory;
import bellador.generated.sim.CommandPrivilege;
import bellador.generated.sim.CustomPdu;
import bellador.generated.sim.DHCPOptions;
import bellador.generated.sim.DHCPPacket;
import bellador.generated.sim.DHCPPoolLease;
import bellador.generated.sim.DHCPv6DUIDLL;
import bellador.generated.sim.DHCPv6Header;
import bellador.generated.sim.DHCPv6Option;
import bellador.generated.sim.DHCPv6OptionClientServerId;
import bellador.generated.sim.DHCPv6OptionDNS;
import bellador.generated.sim.DHCPv6OptionDomainSearch;
import bellador.generated.sim.DHCPv6OptionElapsedTime;
import bellador.generated.sim.DHCPv6OptionIAAddress;
import bellador.generated.sim.DHCPv6OptionIANA;
import bellador.generated.sim.DHCPv6OptionIAPrefix;
import bellador.generated.sim.DHCPv6OptionIAPrefixDelegation;
import bellador.generated.sim.DHCPv6OptionRequest;
import bellador.generated.sim.DHCPv6Packet;
import bellador.generated.sim.DLCIInfo;
import bellador.generated.sim.DLCITable;
import bellador.generated.sim.DNSHeader;
import bellador.generated.sim.DNSResourceRecord;
import bellador.generated.sim.DNSRrA;
import bellador.generated.sim.DNSRrCname;
import bellador.generated.sim.DNSRrNs;
import bellador.generated.sim.DNSRrSoa;
import bellador.generated.sim.DTPFrame;
import bellador.generated.sim.DialFrame;
import bellador.generated.sim.Dot1qHeader;
import bellador.generated.sim.EIGRPExternal;
import bellador.generated.sim.EIGRPInternal;
import bellador.generated.sim.EIGRPNeighbor;
import bellador.generated.sim.EIGRPPacket;
import bellador.generated.sim.EIGRPParameters;
import bellador.generated.sim.EIGRPRoutingEntry;
import bellador.generated.sim.EIGRPSoftwareVersion;
import bellador.generated.sim.EIGRPSummaryAddress;
import bellador.generated.sim.EIGRPTlv;
import bellador.generated.sim.EIGRPTopologyEntry;
import bellador.generated.sim.EIGRPTopologyTable;
import bellador.generated.sim.EIGRPv6External;
import bellador.generated.sim.EIGRPv6Internal;
import bellador.generated.sim.EIGRPv6Packet;
import bellador.generated.sim.EchoMessage;
import bellador.generated.sim.EspHeader;
import bellador.generated.sim.EthernetHeader;
import bellador.generated.sim.EthernetIIHeader;
import bellador.generated.sim.ExtNatEntry;
import bellador.generated.sim.ExtNatv6Entry;
import bellador.generated.sim.FTPCommandPacket;
import bellador.generated.sim.FTPDataPacket;
import bellador.generated.sim.FTPPacket;
import bellador.generated.sim.FTPResponsePacket;
import bellador.generated.sim.FileContent;
import bellador.generated.sim.FlowChartNode;
import bellador.generated.sim.FrameDecision;
import bellador.generated.sim.FrameRelayHeader;
import bellador.generated.sim.FrameRelayMapEntry;
import bellador.generated.sim.GreHeader;
import bellador.generated.sim.H323Message;
import bellador.generated.sim.HTTPHeader;
import bellador.generated.sim.HTTPPage;
import bellador.generated.sim.HTTPRequest;
import bellador.generated.sim.HTTPRequestHeader;
import bellador.generated.sim.HTTPResponse;
import bellador.generated.sim.HTTPResponseHeader;
import bellador.generated.sim.HTTPsResponse;
import bellador.generated.sim.HdlcFrame;
import bellador.generated.sim.Header;
import bellador.generated.sim.ICMPMessage;
import bellador.generated.sim.ICMPv6Message;
import bellador.generated.sim.IEEE802Dot3Header;
import bellador.generated.sim.IPHeader;
import bellador.generated.sim.IPV6AddressConfig;
import bellador.generated.sim.IPV6FragmentExtensionHeader;
import bellador.generated.sim.IPV6Header;
import bellador.generated.sim.IPV6NextHeader;
import bellador.generated.sim.IdPayload;
import bellador.generated.sim.IkePayload;
import bellador.generated.sim.IkePdu;
import bellador.generated.sim.InvArpFrame;
import bellador.generated.sim.IosFileContent;
import bellador.generated.sim.JamSignal;
import bellador.generated.sim.LLCHeader;
import bellador.generated.sim.LMIFrame;
import bellador.generated.sim.LacpFrame;
import bellador.generated.sim.LcpFrame;
import bellador.generated.sim.LinkLayerOption;
import bellador.generated.sim.LinksysConfigInfoPage;
import bellador.generated.sim.LinksysConfigPage;
import bellador.generated.sim.LinksysFirmwareUpgPage;
import bellador.generated.sim.MACEntry;
import bellador.generated.sim.MACTable;
import bellador.generated.sim.Mail;
import bellador.generated.sim.ManagementFrame;
import bellador.generated.sim.MtuOption;
import bellador.generated.sim.NATConfigEntry;
import bellador.generated.sim.NATEntry;
import bellador.generated.sim.NATList;
import bellador.generated.sim.NATListInterface;
import bellador.generated.sim.NATListPool;
import bellador.generated.sim.NATPool;
import bellador.generated.sim.NATTable;
import bellador.generated.sim.NATv6Entry;
import bellador.generated.sim.NATv6List;
import bellador.generated.sim.NATv6ListInterface;
import bellador.generated.sim.NATv6ListPool;
import bellador.generated.sim.NATv6Pool;
import bellador.generated.sim.NATv6Table;
import bellador.generated.sim.NdMessage;
import bellador.generated.sim.NdOption;
import bellador.generated.sim.NeighborMessage;
import bellador.generated.sim.NotificationPayload;
import bellador.generated.sim.NtpHeader;
import bellador.generated.sim.OSPFAreaNetwork;
import bellador.generated.sim.OSPFAsExternalLSA;
import bellador.generated.sim.OSPFDDPacket;
import bellador.generated.sim.OSPFDatabase;
import bellador.generated.sim.OSPFHelloPacket;
import bellador.generated.sim.OSPFLSA;
import bellador.generated.sim.OSPFLSAHeader;
import bellador.generated.sim.OSPFLSAckPacket;
import bellador.generated.sim.OSPFLSR;
import bellador.generated.sim.OSPFLSRPacket;
import bellador.generated.sim.OSPFLSUPacket;
import bellador.generated.sim.OSPFNeighbor;
import bellador.generated.sim.OSPFNetworkLSA;
import bellador.generated.sim.OSPFPacket;
import bellador.generated.sim.OSPFRouterLSA;
import bellador.generated.sim.OSPFRouterLink;
import bellador.generated.sim.OSPFRoutingEntry;
import bellador.generated.sim.OSPFSummaryLSA;
import bellador.generated.sim.OSPFType7LSA;
import bellador.generated.sim.OSPFv3DDPacket;
import bellador.generated.sim.OSPFv3HelloPacket;
import bellador.generated.sim.OSPFv6AsExternalLSA;
import bellador.generated.sim.OSPFv6DBDescriptionPacket;
import bellador.generated.sim.OSPFv6HelloPacket;
import bellador.generated.sim.OSPFv6InterAreaPrefixLSA;
import bellador.generated.sim.OSPFv6InterAreaRouterLSA;
import bellador.generated.sim.OSPFv6IntraAreaPrefixLSA;
import bellador.generated.sim.OSPFv6LSA;
import bellador.generated.sim.OSPFv6LSAHeader;
import bellador.generated.sim.OSPFv6LinkLSA;
import bellador.generated.sim.OSPFv6LinkStateAckPacket;
import bellador.generated.sim.OSPFv6LinkStateRequestPacket;
import bellador.generated.sim.OSPFv6LinkStateUpdatePacket;
import bellador.generated.sim.OSPFv6NetworkLSA;
import bellador.generated.sim.OSPFv6OptionField;
import bellador.generated.sim.OSPFv6Packet;
import bellador.generated.sim.OSPFv6PacketHeader;
import bellador.generated.sim.OSPFv6Prefix;
import bellador.generated.sim.OSPFv6RouterInterface;
import bellador.generated.sim.OSPFv6RouterLSA;
import bellador.generated.sim.OSPFv6Type7LSA;
import bellador.generated.sim.PPPFrame;
import bellador.generated.sim.PPPoeHeader;
import bellador.generated.sim.PacketTooBigMessage;
import bellador.generated.sim.PagpFrame;
import bellador.generated.sim.PapPacket;
import bellador.generated.sim.Pdu;
import bellador.generated.sim.PduGroup;
import bellador.generated.sim.Pop3Header;
import bellador.generated.sim.PrefixOption;
import bellador.generated.sim.ProposalPayload;
import bellador.generated.sim.RIPPacket;
import bellador.generated.sim.RIPRoutePacket;
import bellador.generated.sim.RIPRoutingEntry;
import bellador.generated.sim.RIPv6Packet;
import bellador.generated.sim.RIPv6RoutePacket;
import bellador.generated.sim.RadiusPacket;
import bellador.generated.sim.RouterAdvertisementMessage;
import bellador.generated.sim.RouterSolicitationMessage;
import bellador.generated.sim.RoutingEntry;
import bellador.generated.sim.RoutingNetwork;
import bellador.generated.sim.RoutingTable;
import bellador.generated.sim.RstpFrame;
import bellador.generated.sim.RtpMessage;
import bellador.generated.sim.STPFrame;
import bellador.generated.sim.STPId;
import bellador.generated.sim.STPTypeLengthValue;
import bellador.generated.sim.SaPayload;
import bellador.generated.sim.SccpMessage;
import bellador.generated.sim.SegmentHeader;
import bellador.generated.sim.Signal;
import bellador.generated.sim.SlarpData;
import bellador.generated.sim.SmtpHeader;
import bellador.generated.sim.SnapLLCHeader;
import bellador.generated.sim.SnmpHeader;
import bellador.generated.sim.SnmpPdu;
import bellador.generated.sim.SshAuthPacket;
import bellador.generated.sim.SshPacket;
import bellador.generated.sim.StaticMac;
import bellador.generated.sim.StaticRoute;
import bellador.generated.sim.SyslogEntry;
import bellador.generated.sim.TFTPData;
import bellador.generated.sim.TFTPError;
import bellador.generated.sim.TFTPHeader;
import bellador.generated.sim.TFTPRequest;
import bellador.generated.sim.TFTPResponse;
import bellador.generated.sim.TacacsPacket;
import bellador.generated.sim.TcpHeader;
import bellador.generated.sim.TcpOption;
import bellador.generated.sim.TcpOptionMSS;
import bellador.generated.sim.TelnetPacket;
import bellador.generated.sim.TextFileContent;
import bellador.generated.sim.TimedAsExternalLSA;
import bellador.generated.sim.TimedNetworkLSA;
import bellador.generated.sim.TimedRouterLSA;
import bellador.generated.sim.TimedSummaryLSA;
import bellador.generated.sim.TimedType7LSA;
import bellador.generated.sim.TransformPayload;
import bellador.generated.sim.TvData;
import bellador.generated.sim.TvHeader;
import bellador.generated.sim.UdpHeader;
import bellador.generated.sim.VTPFrame;
import bellador.generated.sim.VTPRequestFrame;
import bellador.generated.sim.VTPSubsetFrame;
import bellador.generated.sim.VTPSummaryFrame;
import bellador.generated.sim.VTPVlanInfo;
import bellador.generated.sim.VarBindings;
import bellador.generated.sim.VariableSizePdu;
import bellador.generated.sim.VendorIdPayload;
import bellador.generated.sim.WirelessHeader;
import bellador.generated.sim.WirelessProfile;

/**
 * Subclass of LTVFactory whose only addition is the override below. It declares no fields, so
 * every object it builds receives the same factory instance without any per-call data of its own.
 * A buffer whose tag is not listed here decodes to null rather than raising an exception, so
 * callers must check the result for null before using it.
 */
public class IPCResponseFactory extends LTVFactory
{
	/**
	 * Takes no arguments and does no work beyond the implicit call to the LTVFactory no-argument
	 * constructor; the instance can decode buffers as soon as it exists.
	 */
	public IPCResponseFactory()
	{
	}

	/**
	 * Decodes one object from the front of buffer. The first string names the type and is tested
	 * against each tag in turn with equalsIgnoreCase. The first equal tag decides the class: the
	 * branch constructs it, discards the tag with getString, has the object read its own content,
	 * and returns it. The return type is Object, so callers cast the result. Null means either
	 * that no tag matched or that something threw; the two cases differ only in whether the catch
	 * block printed a second line.
	 */
	@Override
	protected Object createIPCResponseObject(EncodedBuffer buffer)
	{
		// Printed on every call, before the tag is examined, so each decode attempt writes one
		// line to standard output whether or not it succeeds.
		System.out.println("in IPCResponseFactory.createIPCResponseObject()");
		// Declared outside the try so each branch can assign it and then cast it to IPCData for
		// the read. On success it is returned at once; after a caught throwable, whatever it holds
		// is dropped, because the method returns null instead.
		Object retVal = null;

		// Fetched with peekString rather than getString, so no branch takes the tag off until its
		// class has been chosen; each matching branch then calls getString itself. It is final and
		// set before the try, so the catch block can print it. This call sits outside the try, so
		// a throwable from peekString reaches the caller instead of being printed and turned into
		// null here.
		final String className = buffer.peekString();

		// Everything that can fail once the tag is known happens inside this block: the
		// comparisons, the constructors, the casts to IPCData, getString and each object's read.
		// Catching Throwable means Errors end here as well as exceptions. A failure inside any
		// generated class's read becomes one printed line and a null result instead of
		// propagating. A null className would make the first equalsIgnoreCase call throw
		// NullPointerException, which is caught the same way.
		try
		{
			// Tags are tested in the order written and the first equal one wins. There are 266
			// branches, so a tag that matches none costs 266 string comparisons, and ArpPacket,
			// the second tag, costs two. equalsIgnoreCase needs the whole string to match,
			// ignoring only letter case. A tag that merely starts with another tag therefore never
			// selects the shorter one: a buffer tagged PduGroup is not taken by the Pdu branch.
			if (className.equalsIgnoreCase("AhHeader"))
			{
				// Construction comes before the tag is discarded. If the constructor throws,
				// neither getString nor read has been called on the buffer by this method when the
				// catch block returns null.
				retVal = new AhHeader(this);
				// Each branch makes this call after construction and before read, so the tag
				// string is already off the buffer when the new object begins reading its own
				// fields.
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				// Reached only if read returned normally. The cast just before read requires every
				// class in this chain to be an IPCData. A class that is not would throw
				// ClassCastException after getString had already taken the tag, and would end in
				// the catch block with null.
				return retVal;
			}
			else if (className.equalsIgnoreCase("ArpPacket"))
			{
				// The tag is ArpPacket while the class is ARPPacket. Because case is ignored,
				// buffers tagged ArpPacket, ARPPACKET or arppacket all reach this branch. Many
				// later branches rely on the same rule, such as CdpFrame building CDPFrame and
				// DhcpPacket building DHCPPacket.
				retVal = new ARPPacket(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("AuthPayload"))
			{
				retVal = new AuthPayload(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("BgpAttribASPath"))
			{
				// BgpAttribASPath and the later BgpAttribute share a prefix but are different
				// whole strings. A buffer tagged BgpAttribute compares unequal here and goes on to
				// its own branch, so the order of these Bgp branches does not change which class
				// is built.
				retVal = new BgpAttribASPath(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("BgpAttribAtomicAgg"))
			{
				retVal = new BgpAttribAtomicAgg(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("BgpAttribLocalPref"))
			{
				retVal = new BgpAttribLocalPref(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("BgpAttribMed"))
			{
				retVal = new BgpAttribMed(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("BgpAttribNextHop"))
			{
				retVal = new BgpAttribNextHop(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("BgpAttribOrigin"))
			{
				retVal = new BgpAttribOrigin(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("BgpAttribute"))
			{
				// Only the exact word BgpAttribute, in any case, lands here. A tag such as
				// BgpAttrib, which is a prefix of both this tag and the BgpAttrib tags before it,
				// equals none of them and matches nothing.
				retVal = new BgpAttribute(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("BgpKeepAlive"))
			{
				retVal = new BgpKeepAlive(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("BgpNotification"))
			{
				retVal = new BgpNotification(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("BgpOpen"))
			{
				retVal = new BgpOpen(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("BgpPacket"))
			{
				// BgpPacket is a separate tag from BgpOpen, BgpUpdate, BgpNotification and
				// BgpKeepAlive. This method builds only the class the tag names and does not
				// choose among those kinds from any other content of the buffer.
				retVal = new BgpPacket(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("BgpPathSegment"))
			{
				retVal = new BgpPathSegment(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("BgpPrefix"))
			{
				retVal = new BgpPrefix(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("BgpUpdate"))
			{
				retVal = new BgpUpdate(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("CdpAddress"))
			{
				// CdpAddress and CdpAddressPacket each have their own branch. Matching is on the
				// whole string, so this shorter tag, tested first, does not take buffers tagged
				// CdpAddressPacket.
				retVal = new CDPAddress(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("CdpAddressPacket"))
			{
				retVal = new CDPAddressPacket(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("CdpCapability"))
			{
				retVal = new CDPCapability(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("CdpCos"))
			{
				// The tag CdpCos differs from the class name CDPCoS in three letters, d, p and s.
				// equalsIgnoreCase folds case character by character, so those letters written in
				// any mix of cases still match here.
				retVal = new CDPCoS(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("CdpDeviceId"))
			{
				retVal = new CDPDeviceId(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("CdpFrame"))
			{
				retVal = new CDPFrame(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("CdpNativeVlan"))
			{
				retVal = new CDPNativeVlan(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("CdpPlatform"))
			{
				retVal = new CDPPlatform(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("CdpPortId"))
			{
				retVal = new CDPPortId(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("CdpSoftwareVersion"))
			{
				retVal = new CDPSoftwareVersion(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("CdpTypeLengthValue"))
			{
				retVal = new CDPTypeLengthValue(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("CdpVoipVlan"))
			{
				retVal = new CDPVoipVlan(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("ChapPacket"))
			{
				retVal = new CHAPPacket(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("CustomPdu"))
			{
				retVal = new CustomPdu(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("DhcpOptions"))
			{
				retVal = new DHCPOptions(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("DhcpPacket"))
			{
				retVal = new DHCPPacket(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Dhcpv6DUIDLL"))
			{
				// Letters in Dhcpv6DUIDLL are matched without regard to case, but the digit must
				// match exactly. DHCPV6DUIDLL also lands here, while Dhcp6DUIDLL, with the v
				// missing, does not.
				retVal = new DHCPv6DUIDLL(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Dhcpv6Header"))
			{
				retVal = new DHCPv6Header(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Dhcpv6Option"))
			{
				// Dhcpv6Option is a tag in its own right and also the start of the nine longer
				// option tags that follow. Only a buffer whose tag is exactly Dhcpv6Option, in any
				// case, builds the plain DHCPv6Option; each longer tag passes this branch and
				// reaches its own.
				retVal = new DHCPv6Option(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Dhcpv6OptionClientServerId"))
			{
				retVal = new DHCPv6OptionClientServerId(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Dhcpv6OptionDNS"))
			{
				retVal = new DHCPv6OptionDNS(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Dhcpv6OptionDomainSearch"))
			{
				retVal = new DHCPv6OptionDomainSearch(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Dhcpv6OptionElapsedTime"))
			{
				retVal = new DHCPv6OptionElapsedTime(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Dhcpv6OptionIAAddress"))
			{
				retVal = new DHCPv6OptionIAAddress(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Dhcpv6OptionIANA"))
			{
				retVal = new DHCPv6OptionIANA(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Dhcpv6OptionIAPrefix"))
			{
				retVal = new DHCPv6OptionIAPrefix(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Dhcpv6OptionIAPrefixDelegation"))
			{
				retVal = new DHCPv6OptionIAPrefixDelegation(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Dhcpv6OptionRequest"))
			{
				retVal = new DHCPv6OptionRequest(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Dhcpv6Packet"))
			{
				retVal = new DHCPv6Packet(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("DialFrame"))
			{
				retVal = new DialFrame(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("DlciInfo"))
			{
				// The tag DlciInfo builds DLCIInfo. The related DlciTable tag sits much further
				// down, among the table and entry tags, so a DlciTable buffer is compared against
				// far more tags before it matches.
				retVal = new DLCIInfo(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("DnsHeader"))
			{
				retVal = new DNSHeader(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Dot1qHeader"))
			{
				retVal = new Dot1qHeader(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("DtpFrame"))
			{
				retVal = new DTPFrame(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("EchoMessage"))
			{
				retVal = new EchoMessage(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("EigrpPacket"))
			{
				// EigrpPacket and Eigrpv6Packet differ only by the v6 inside the string, which is
				// enough for whole-string comparison to send them to different classes.
				retVal = new EIGRPPacket(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("EigrpParameters"))
			{
				retVal = new EIGRPParameters(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("EigrpSoftwareVersion"))
			{
				retVal = new EIGRPSoftwareVersion(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("EigrpTlv"))
			{
				retVal = new EIGRPTlv(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Eigrpv6External"))
			{
				retVal = new EIGRPv6External(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Eigrpv6Internal"))
			{
				retVal = new EIGRPv6Internal(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Eigrpv6Packet"))
			{
				retVal = new EIGRPv6Packet(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("EspHeader"))
			{
				retVal = new EspHeader(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("EthernetHeader"))
			{
				retVal = new EthernetHeader(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("EthernetIIHeader"))
			{
				retVal = new EthernetIIHeader(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("FileContent"))
			{
				retVal = new FileContent(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("FrameRelayHeader"))
			{
				retVal = new FrameRelayHeader(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("FtpCommandPacket"))
			{
				retVal = new FTPCommandPacket(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("FtpDataPacket"))
			{
				retVal = new FTPDataPacket(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("FtpPacket"))
			{
				// FtpPacket is tested after FtpCommandPacket and FtpDataPacket. Since each
				// comparison is on the full tag, moving this branch ahead of those two would not
				// change the class built for any of the three tags.
				retVal = new FTPPacket(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("FtpResponsePacket"))
			{
				retVal = new FTPResponsePacket(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("GreHeader"))
			{
				retVal = new GreHeader(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("H323Message"))
			{
				retVal = new H323Message(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("HdlcFrame"))
			{
				retVal = new HdlcFrame(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Header"))
			{
				// Only the exact word Header, in any case, builds a Header. HttpHeader, IpHeader,
				// TcpHeader and the other tags ending in Header are unequal strings and fall
				// through to their own branches.
				retVal = new Header(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("HttpHeader"))
			{
				retVal = new HTTPHeader(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("HttpPage"))
			{
				retVal = new HTTPPage(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("HttpRequest"))
			{
				retVal = new HTTPRequest(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("HttpRequestHeader"))
			{
				retVal = new HTTPRequestHeader(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("HttpResponse"))
			{
				retVal = new HTTPResponse(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("HttpResponseHeader"))
			{
				retVal = new HTTPResponseHeader(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("HttpsResponse"))
			{
				// The tag HttpsResponse builds HTTPsResponse. Both have a lower-case s, but under
				// case folding HTTPSRESPONSE would match as well.
				retVal = new HTTPsResponse(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("IcmpMessage"))
			{
				retVal = new ICMPMessage(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Icmpv6Message"))
			{
				retVal = new ICMPv6Message(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("IdPayload"))
			{
				retVal = new IdPayload(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("IEEE802Dot3Header"))
			{
				// The tag matches the class name IEEE802Dot3Header letter for letter. The digits
				// 802 and 3 must appear exactly, since case folding has no effect on digits.
				retVal = new IEEE802Dot3Header(this);
				// Carries no comment, unlike the matching call in other branches, but does the
				// same job: it takes the tag off before the object reads.
				buffer.getString();
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("IkePayload"))
			{
				retVal = new IkePayload(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("IkePdu"))
			{
				retVal = new IkePdu(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("InvArpFrame"))
			{
				retVal = new InvArpFrame(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("IosFileContent"))
			{
				retVal = new IosFileContent(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("IpHeader"))
			{
				retVal = new IPHeader(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Ipv6FragmentExtensionHeader"))
			{
				retVal = new IPV6FragmentExtensionHeader(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Ipv6Header"))
			{
				retVal = new IPV6Header(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Ipv6NextHeader"))
			{
				retVal = new IPV6NextHeader(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("JamSignal"))
			{
				retVal = new JamSignal(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("LacpFrame"))
			{
				retVal = new LacpFrame(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("LCPFrame"))
			{
				// Here the tag has more capitals than the class: LCPFrame builds LcpFrame, the
				// reverse of ArpPacket building ARPPacket. Either direction works under
				// equalsIgnoreCase.
				retVal = new LcpFrame(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("LinkLayerOption"))
			{
				retVal = new LinkLayerOption(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("LinksysConfigInfoPage"))
			{
				retVal = new LinksysConfigInfoPage(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("LinksysConfigPage"))
			{
				retVal = new LinksysConfigPage(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("LinksysFirmwareUpgPage"))
			{
				retVal = new LinksysFirmwareUpgPage(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("LLCHeader"))
			{
				retVal = new LLCHeader(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("LmiFrame"))
			{
				retVal = new LMIFrame(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Mail"))
			{
				retVal = new Mail(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("ManagementFrame"))
			{
				retVal = new ManagementFrame(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("MTUOption"))
			{
				// The tag MTUOption builds MtuOption, another case-only difference that
				// equalsIgnoreCase absorbs.
				retVal = new MtuOption(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("NdMessage"))
			{
				retVal = new NdMessage(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("NdOption"))
			{
				retVal = new NdOption(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("NeighborMessage"))
			{
				retVal = new NeighborMessage(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("NotificationPayload"))
			{
				retVal = new NotificationPayload(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("NtpHeader"))
			{
				retVal = new NtpHeader(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("OspfDDPacket"))
			{
				retVal = new OSPFDDPacket(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("OspfHelloPacket"))
			{
				retVal = new OSPFHelloPacket(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("OspfLSAckPacket"))
			{
				retVal = new OSPFLSAckPacket(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("OspfLSAHeader"))
			{
				retVal = new OSPFLSAHeader(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("OspfLSR"))
			{
				retVal = new OSPFLSR(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("OspfLSRPacket"))
			{
				retVal = new OSPFLSRPacket(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("OspfLSUPacket"))
			{
				retVal = new OSPFLSUPacket(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("OspfPacket"))
			{
				// OspfPacket is the 116th tag tested, so a buffer with this tag goes through 115
				// failed comparisons first. Ospfv6Packet and Ospfv6PacketHeader, which come later,
				// compare unequal here and continue down.
				retVal = new OSPFPacket(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Ospfv3DDPacket"))
			{
				retVal = new OSPFv3DDPacket(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Ospfv3HelloPacket"))
			{
				retVal = new OSPFv3HelloPacket(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Ospfv6AsExternalLSA"))
			{
				retVal = new OSPFv6AsExternalLSA(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Ospfv6DBDescriptionPacket"))
			{
				retVal = new OSPFv6DBDescriptionPacket(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Ospfv6HelloPacket"))
			{
				retVal = new OSPFv6HelloPacket(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Ospfv6InterAreaPrefixLSA"))
			{
				retVal = new OSPFv6InterAreaPrefixLSA(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Ospfv6InterAreaRouterLSA"))
			{
				retVal = new OSPFv6InterAreaRouterLSA(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Ospfv6IntraAreaPrefixLSA"))
			{
				retVal = new OSPFv6IntraAreaPrefixLSA(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Ospfv6LinkLSA"))
			{
				retVal = new OSPFv6LinkLSA(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Ospfv6LinkStateAckPacket"))
			{
				retVal = new OSPFv6LinkStateAckPacket(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Ospfv6LinkStateRequestPacket"))
			{
				retVal = new OSPFv6LinkStateRequestPacket(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Ospfv6LinkStateUpdatePacket"))
			{
				retVal = new OSPFv6LinkStateUpdatePacket(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Ospfv6LSA"))
			{
				retVal = new OSPFv6LSA(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Ospfv6LSAHeader"))
			{
				retVal = new OSPFv6LSAHeader(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Ospfv6NetworkLSA"))
			{
				retVal = new OSPFv6NetworkLSA(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Ospfv6OptionField"))
			{
				retVal = new OSPFv6OptionField(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Ospfv6Packet"))
			{
				retVal = new OSPFv6Packet(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Ospfv6PacketHeader"))
			{
				retVal = new OSPFv6PacketHeader(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Ospfv6Prefix"))
			{
				retVal = new OSPFv6Prefix(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Ospfv6RouterInterface"))
			{
				retVal = new OSPFv6RouterInterface(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Ospfv6RouterLSA"))
			{
				retVal = new OSPFv6RouterLSA(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Ospfv6Type7LSA"))
			{
				retVal = new OSPFv6Type7LSA(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("PacketTooBigMessage"))
			{
				retVal = new PacketTooBigMessage(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("PagpFrame"))
			{
				retVal = new PagpFrame(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("PAPPacket"))
			{
				retVal = new PapPacket(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Pdu"))
			{
				retVal = new Pdu(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("PduGroup"))
			{
				retVal = new PduGroup(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Pop3Header"))
			{
				retVal = new Pop3Header(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("PppFrame"))
			{
				retVal = new PPPFrame(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("PppoeHeader"))
			{
				retVal = new PPPoeHeader(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("PrefixOption"))
			{
				retVal = new PrefixOption(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("ProposalPayload"))
			{
				retVal = new ProposalPayload(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("RadiusPacket"))
			{
				retVal = new RadiusPacket(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("RipPacket"))
			{
				retVal = new RIPPacket(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("RipRoutePacket"))
			{
				retVal = new RIPRoutePacket(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Ripv6Packet"))
			{
				retVal = new RIPv6Packet(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Ripv6RoutePacket"))
			{
				retVal = new RIPv6RoutePacket(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("RouterAdvertisementMessage"))
			{
				retVal = new RouterAdvertisementMessage(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("RouterSolicitationMessage"))
			{
				retVal = new RouterSolicitationMessage(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("RstpFrame"))
			{
				retVal = new RstpFrame(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("RtpMessage"))
			{
				retVal = new RtpMessage(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("SaPayload"))
			{
				retVal = new SaPayload(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("SccpMessage"))
			{
				retVal = new SccpMessage(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("SegmentHeader"))
			{
				retVal = new SegmentHeader(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Signal"))
			{
				retVal = new Signal(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("SlarpData"))
			{
				retVal = new SlarpData(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("SmtpHeader"))
			{
				retVal = new SmtpHeader(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("SnapLLCHeader"))
			{
				retVal = new SnapLLCHeader(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("SnmpHeader"))
			{
				retVal = new SnmpHeader(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("SnmpPdu"))
			{
				retVal = new SnmpPdu(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("SshAuthPacket"))
			{
				retVal = new SshAuthPacket(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("SshPacket"))
			{
				retVal = new SshPacket(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("StpFrame"))
			{
				retVal = new STPFrame(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("StpId"))
			{
				retVal = new STPId(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("StpTypeLengthValue"))
			{
				retVal = new STPTypeLengthValue(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("SyslogEntry"))
			{
				retVal = new SyslogEntry(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("TacacsPacket"))
			{
				retVal = new TacacsPacket(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("TcpHeader"))
			{
				retVal = new TcpHeader(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("TcpOption"))
			{
				retVal = new TcpOption(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("TcpOptionMSS"))
			{
				retVal = new TcpOptionMSS(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("TelnetPacket"))
			{
				retVal = new TelnetPacket(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("TextFileContent"))
			{
				retVal = new TextFileContent(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("TftpData"))
			{
				retVal = new TFTPData(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("TftpError"))
			{
				retVal = new TFTPError(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("TftpHeader"))
			{
				retVal = new TFTPHeader(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("TftpRequest"))
			{
				retVal = new TFTPRequest(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("TftpResponse"))
			{
				retVal = new TFTPResponse(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("TransformPayload"))
			{
				retVal = new TransformPayload(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("TvData"))
			{
				retVal = new TvData(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("TvHeader"))
			{
				retVal = new TvHeader(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("UdpHeader"))
			{
				retVal = new UdpHeader(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("VarBindings"))
			{
				retVal = new VarBindings(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("VariableSizePdu"))
			{
				retVal = new VariableSizePdu(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("VendorIdPayload"))
			{
				retVal = new VendorIdPayload(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("VtpFrame"))
			{
				retVal = new VTPFrame(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("VtpRequestFrame"))
			{
				retVal = new VTPRequestFrame(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("VtpSubsetFrame"))
			{
				retVal = new VTPSubsetFrame(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("VtpSummaryFrame"))
			{
				retVal = new VTPSummaryFrame(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("VtpVlanInfo"))
			{
				retVal = new VTPVlanInfo(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("WirelessHeader"))
			{
				retVal = new WirelessHeader(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("AclStatement"))
			{
				// AclStatement, which builds ACLStatement, is the 197th tag tested, so it is
				// reached only after 196 failed comparisons.
				retVal = new ACLStatement(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("ArpEntry"))
			{
				retVal = new ARPEntry(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("ArpTable"))
			{
				retVal = new ARPTable(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("CdpNeighbor"))
			{
				retVal = new CDPNeighbor(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("CloudSubLink"))
			{
				retVal = new CloudSubLink(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("CommandHistory"))
			{
				retVal = new CommandHistory(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("DhcpPoolLease"))
			{
				retVal = new DHCPPoolLease(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("DlciTable"))
			{
				retVal = new DLCITable(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("DnsResourceRecords"))
			{
				retVal = new DNSResourceRecord(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("DnsRrA"))
			{
				retVal = new DNSRrA(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("DnsRrCname"))
			{
				retVal = new DNSRrCname(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("DnsRrNs"))
			{
				retVal = new DNSRrNs(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("DnsRrSoa"))
			{
				retVal = new DNSRrSoa(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("EigrpExternal"))
			{
				retVal = new EIGRPExternal(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("EigrpInternal"))
			{
				retVal = new EIGRPInternal(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("EigrpNeighbor"))
			{
				retVal = new EIGRPNeighbor(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("EigrpRoutingEntry"))
			{
				retVal = new EIGRPRoutingEntry(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("EigrpSummaryAddress"))
			{
				retVal = new EIGRPSummaryAddress(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("EigrpTopologyEntry"))
			{
				retVal = new EIGRPTopologyEntry(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("EigrpTopologyTable"))
			{
				retVal = new EIGRPTopologyTable(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("ExtNatEntry"))
			{
				retVal = new ExtNatEntry(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("ExtNatV6Entry"))
			{
				retVal = new ExtNatv6Entry(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("FlowChartNode"))
			{
				retVal = new FlowChartNode(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("FrameDecision"))
			{
				retVal = new FrameDecision(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("FrameRelayMapEntry"))
			{
				retVal = new FrameRelayMapEntry(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("IkePdu"))
			{
				retVal = new IkePdu(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("MacEntry"))
			{
				retVal = new MACEntry(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("MacTable"))
			{
				retVal = new MACTable(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("NatConfigEntry"))
			{
				retVal = new NATConfigEntry(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("NatEntry"))
			{
				retVal = new NATEntry(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("NatList"))
			{
				retVal = new NATList(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("NatListInterface"))
			{
				retVal = new NATListInterface(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("NatListPool"))
			{
				retVal = new NATListPool(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("NatPool"))
			{
				retVal = new NATPool(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("NatTable"))
			{
				retVal = new NATTable(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("NatV6Entry"))
			{
				retVal = new NATv6Entry(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("NatV6List"))
			{
				retVal = new NATv6List(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("NatV6ListInterface"))
			{
				retVal = new NATv6ListInterface(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("NatV6ListPool"))
			{
				retVal = new NATv6ListPool(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("NatV6Pool"))
			{
				retVal = new NATv6Pool(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("NatV6Table"))
			{
				retVal = new NATv6Table(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("OspfAsExternalLSA"))
			{
				retVal = new OSPFAsExternalLSA(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("OspfDatabase"))
			{
				retVal = new OSPFDatabase(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("OspfLSA"))
			{
				retVal = new OSPFLSA(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("OspfNeighbor"))
			{
				retVal = new OSPFNeighbor(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("OspfNetworkLSA"))
			{
				retVal = new OSPFNetworkLSA(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("OspfRouterLink"))
			{
				retVal = new OSPFRouterLink(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("OspfRouterLSA"))
			{
				retVal = new OSPFRouterLSA(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("OspfRoutingEntry"))
			{
				retVal = new OSPFRoutingEntry(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("OspfSummaryLSA"))
			{
				retVal = new OSPFSummaryLSA(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("OspfType7LSA"))
			{
				retVal = new OSPFType7LSA(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Profile"))
			{
				retVal = new WirelessProfile(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("RipRoutingEntry"))
			{
				retVal = new RIPRoutingEntry(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("RoutingEntry"))
			{
				retVal = new RoutingEntry(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("RoutingNetwork"))
			{
				retVal = new RoutingNetwork(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("RoutingTable"))
			{
				retVal = new RoutingTable(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("StaticRoute"))
			{
				retVal = new StaticRoute(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("TcpHeader"))
			{
				retVal = new TcpHeader(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("TelnetPacket"))
			{
				retVal = new TelnetPacket(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("TftpData"))
			{
				retVal = new TFTPData(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("VariableSizePdu"))
			{
				retVal = new VariableSizePdu(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("CommandPrivilege"))
			{
				retVal = new CommandPrivilege(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("Ipv6AddressConfig"))
			{
				retVal = new IPV6AddressConfig(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("OspfAreaNetwork"))
			{
				retVal = new OSPFAreaNetwork(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("StaticMac"))
			{
				retVal = new StaticMac(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("TimedAsExternalLSA"))
			{
				retVal = new TimedAsExternalLSA(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("TimedNetworkLSA"))
			{
				retVal = new TimedNetworkLSA(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("TimedRouterLSA"))
			{
				retVal = new TimedRouterLSA(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("TimedSummaryLSA"))
			{
				retVal = new TimedSummaryLSA(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
			else if (className.equalsIgnoreCase("TimedType7LSA"))
			{
				retVal = new TimedType7LSA(this);
				buffer.getString();		// throw it away
				((IPCData) retVal).read(buffer);
				return retVal;
			}
		}
		catch (Throwable thr)
		{
			System.out.println(className + " " + thr.toString());
		}

		return null;
	}
}

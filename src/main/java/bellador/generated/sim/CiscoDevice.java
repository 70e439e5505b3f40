package bellador.generated.sim;

import apicore.message.MACAddress;
import apicore.ptmp.PacketTracerSession;
import apicore.util.Pair;

import bellador.generated.IPCFactory;
import bellador.generated.enums.CommandStatus;
import bellador.ipc.IPCMessageLTV;

import java.util.ArrayList;
import java.util.List;

/**
 * Defines a base Cisco Device.
 *
 */
public class CiscoDevice extends Device {

    //ctor
    public CiscoDevice(IPCFactory factory, PacketTracerSession session, IPCMessageLTV message){
        super(factory, session, message);
    }
    //Section - Custom fields and methods
    public void setHostName( String hostName){
        send("setHostName", hostName);
    }

    public String getHostName(){
        return (String)getObject("getHostName");
    }

    /**
     * The secret and the enable password are separate remote settings, each with its own getter.
     */
    public void setEnableSecret( String enablePassword){
        send("setEnableSecret", enablePassword);
    }

    public String getEnableSecret(){
        return (String)getObject("getEnableSecret");
    }

    /**
     * Set or change the enable password.
     * @param password The enable password
     * @param encryption The encryption type of the password
     */
    public void setEnablePassword( String password, int encryption){
        // encryption is sent as a raw int. This method does not check its value.
        send("setEnablePassword", password, encryption);
    }

    public String getEnablePassword(){
        return (String)getObject("getEnablePassword");
    }

    /**
     * Sets the startup config file name, the Boot Config IOS CLI Command
     * "boot nvram <filename>" can alternatively be used to set this property.
     * @param startupFile The startup file that will be used in the next boot sequence
     */
    public void setStartupFile(String startupFile){
        send("setStartupFile", startupFile);
    }

    /**
     * Gets the startup config file names.
     * @return The list of startup files in use the next boot sequence
     */
    public List<String> getStartupFile(){
        // Copies the reply into a new ArrayList that the caller owns. A null reply throws
        // NullPointerException in the loop.
        List<String> startupFiles = new ArrayList<String>( );
            List<String> vals = (List<String>)getObject("getStartupFile");
            for( String val : vals)
            {
                startupFiles.add(val);
            }
            return startupFiles;
    }

    /**
     * Adds the string to the system boot images.
     * @param image The image to add to the system boot image
     */
    public boolean addBootSystem( String image){
        // The boolean comes straight from the remote call.
        return getBool("addBootSystem", image);
    }

    /**
     * Removes the string from system boot image. If the string is not in
     * the system boot image, this value will return False.
     * @param image The image to remove from the system boot image
     */
    public boolean removeBootSystem( String image){
        return getBool("removeBootSystem", image);
    }

    /**
     * Remove all boot system strings.
     */
    public void removeAllBootSystem(){
        send("removeAllBootSystem");
    }

    /**
     * Gets the vector of strings that represent boot system statements
     * @return The list of boot systems strings.
     */
    public List<String> getBootSystems(){
        // Same copy as getStartupFile, so the caller gets its own list.
        List<String> bootSystems = new ArrayList<String>( );
            List<String> vals = (List<String>)getObject("getBootSystems");
            for( String val : vals)
            {
                bootSystems.add(val);
            }
            return bootSystems;
    }

    /**
     * Get the current configuration register.
     */
    public Short getConfigRegister(){
        // Returns the current register. A value set by setNextConfigRegister is read through
        // getNextConfigRegister.
        return getShort("getConfigRegister");
    }


    /**
     * Set the config register value of the startup-configuration.
     * The new value is returned by getNextConfigRegister().
     */
    public void setNextConfigRegister(Short configRegister){
        // configRegister is unboxed before sending, so a null value throws NullPointerException
        // and nothing is sent.
        send("setNextConfigRegister", configRegister.shortValue());
    }


    /**
     * Get the config register value of the startup-configuration.
     * To access the current configRegister use getConfigRegister().
     * setNextConfigRegister() will change the startup-configuration value returned by
     * getNextConfigRegister().
     */
    public Short getNextConfigRegister(){
        return getShort("getNextConfigRegister");
    }

    /**
     * @param motdBanner The Message of the Day
     */
    public void setBannerMotd( String motdBanner){
        send("setBannerMotd", motdBanner);
    }

    /**
     * @return The Message of the Day
     */
    public String getBannerMotd(){
        return (String)getObject("getBannerMotd");
    }

    /**
     * Sets the time zone of the device.
     * @param timeZoneName The name of the time zone. (e.g. PST)
     * @param hours The hours ahead/behind UTC (e.g. -8)
     * @param minutes The minutes ahead/behind UTC
     */
    public void setTimeZone(String timeZoneName, Short hours, Short minutes){
        // hours and minutes are unboxed while the arguments are built. A null in either throws
        // before anything is sent.
        send("setTimeZone", timeZoneName, hours.shortValue(), minutes.shortValue());
    }

    /**
     * Get the timezone of the device
     * @return The timezone of the device.
     */

    public String getTimeZone(){
        return (String)getObject("getTimeZone");
    }

    /**
     * Get the BIA (Burn In Address)
     * @return MAC Address of this cisco device.
     */
    public MACAddress getBia(){
        // A reply that is not a MACAddress throws ClassCastException.
        return (MACAddress)getObject("getBia");
    }

    /**
     * Modifies the boolean state of password-encryption.
     *
     * @param state Whether to enable/disable password encryption.
     */
    public void setServicePasswordEncryption(boolean state){
        // Sent as a plain boolean.
        send("setServicePasswordEncryption",state);
    }

    /**
     * Returns the boolean state of password-encryption of the
     * service in effect.
     */
    public boolean getServicePasswordEncryption( )
    {
        return getBool("getServicePasswordEncryption");
    }

    /**
     * Gets the Console port of a router.
     * @return The port of router.
     */
    public Port getConsole( )
    {
        return (Port)this.getFactory().getConsole(this);
    }

    /**
     * Gets the Console (line con 0) of a router.
     * @return The line con 0 of router.
     */
    public TerminalLine getConsoleLine()
    {
        return (TerminalLine)getFactory().getConsoleLine(this);
    }

    /**
     * Gets the Vty (line vty) of a router.
     *
     * @param vtyLine The index of the Vty line to retrieve.
     */
    public TerminalLine getVtyLine(int vtyLine)
    {
        // The line index is forwarded unchecked to the factory.
        return (TerminalLine)getFactory().getVtyLine( this, vtyLine);
    }

    ///<summary>
    /// Gets the specified line of a router.
    ///</summary>
    ///<param name="line">The line number to retrieve.</param>
    public TerminalLine getLine(int line)
    {
        // The line number is forwarded unchecked.
        return (TerminalLine)getFactory().getLine(this, line);
    }

    ///<summary>
    /// This is the line used by IPC. Do not issue commands to it.
    ///</summary>
    public TerminalLine getIpcTerminalLine()
    {
        return (TerminalLine)getFactory().getIpcTerminalLine(this);
    }

    ///<summary>
    /// Sets the specified terminal content and executes it
    ///</summary>
    ///<param name="terminalContents"> specify the command we want to enter</param>
    ///<param name="chainOfTermiantions">
    /// specify whether we want to back out of the sub-mode after enter the command, in other words,
    /// whether we want to enter multiple sub-modes in a chain, or back out in the chain.
    ///</param>
    ///<return>Pair of status (success or failure) and error message</return>
    public Pair<CommandStatus, String> enterCommand(String terminalContents, String chainOfTermiantions)
    {
        // The remote reply pairs an integer status code with a message. Only the code is
        // converted, to CommandStatus; the message is passed through unchanged.
        Pair<Integer, String> pair = (Pair<Integer, String>)getObject("enterCommand", terminalContents, chainOfTermiantions);
        return new Pair<CommandStatus, String>(CommandStatus.fromIntValue(pair.getFirst()), pair.getSecond());
    }


    ///<summary>
    /// If the user wants to jump past the boot process, this can be used.
    ///</summary>
    public void skipBoot()
    {
        send("skipBoot");
    }

    ///<summary>
    /// Sets the username required for FTP transfers. No encryption is done with this method.
    ///</summary>
    ///<param name="username">The username to use for FTP transfers</param>
    public void setFtpUsername( String username) {
        // The username is sent exactly as given.
        send("setFtpUsername", username);
    }

    ///<summary>
    /// Sets the password required for FTP transfers.
    ///</summary>
    ///<param name="password">The password to use for FTP transfers</param>
    ///<param name="passwordType">Determines how the password appears in the config</param>
    public void setFtpPasswd(String password, int passwordType){
        // passwordType is sent unchanged as an int. No check on its value happens here.
        send("setFtpPasswd", password, passwordType);
    }

    ///<summary>
    /// Gets the username used for FTP transfers.
    ///</summary>
    public String getFtpUsername( ){
        return (String)getObject("getFtpUsername");
    }

    ///<summary>
    /// Gets the password used for FTP transfers.
    ///</summary>
    public String getFtpPasswd( ) {
        // Like the username getter, this is a separate remote call each time.
        return (String)this.getObject("getFtpPasswd");
    }

    ///<summary>
    /// Clears the username used for FTP transfers
    ///</summary>
    public void clearFtpUsername()
    {
        // Username and password are cleared by separate remote calls.
        send("clearFtpUsername");
    }

    ///<summary>
    /// Clears the password used for FTP transfers
    ///</summary>
    public void clearFtpPasswd()
    {
        send("clearFtpPasswd");
    }

    //End Section - Custom fields and methods


}

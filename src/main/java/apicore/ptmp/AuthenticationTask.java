package apicore.ptmp;

import apicore.message.AuthChallengeLTV;
import apicore.message.AuthRequestLTV;
import apicore.message.AuthResponseLTV;
import apicore.message.AuthStatusLTV;
import apicore.message.BooleanValue;
import apicore.message.LTV;
import apicore.message.StringValue;
import apicore.util.Logger;
import apicore.util.Utilities;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Authenticates the application to the simulator: the request names the application id, the
 * simulator answers with a challenge, the response carries the id and the MD5 (in hex) of the
 * challenge followed by the application key, and the status tells whether the simulator took it.
 * The id and key come from the options (OptionsManager).
 */
public class AuthenticationTask {
    protected PacketTracerSession session;

    public AuthenticationTask(PacketTracerSession session) {
        this.session = session;
    }

    public boolean authenticate() throws IOException {
        OptionsManager options = OptionsManager.getInstance();
        // getInstance() stays null until a getInstance(file) call has loaded options.
        if (options == null) {
            Logger.error("No options loaded: call OptionsManager.getInstance(file) before opening a session");
            return false;
        }
        String applicationId = options.getOption(OptionsManager.APPLICATION_ID);
        // The read worker does not exist yet, so the challenge is read straight back from the
        // pipeline.
        LTV challenge = session.writeRead(new AuthRequestLTV(new StringValue(applicationId)));
        // Anything else, null included, ends the attempt before the digest of the key is sent.
        if (!(challenge instanceof AuthChallengeLTV)) {
            Logger.error("Expected an authentication challenge, got: " + challenge);
            return false;
        }
        // The hash input is the challenge immediately followed by the key. For example, challenge
        // "abc" and key "k" hash the bytes of "abck".
        String md5crypt = md5crypt(((StringValue) challenge.getValue()).value(),
                options.getOption(OptionsManager.APPLICATION_KEY));
        LTV status = session.writeRead(new AuthResponseLTV(applicationId, md5crypt));
        // A status of any other type counts as refused, as does a false value.
        boolean isAuthenticated = status instanceof AuthStatusLTV && ((BooleanValue) status.getValue()).value();
        if (!isAuthenticated) {
            Logger.error("Authentication of application " + applicationId + " refused");
        }
        return isAuthenticated;
    }

    protected String md5crypt(String challenge, String key) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // UTF-8 is fixed so that both sides hash the same bytes for non-ASCII text.
            return Utilities.encodeHex(md5.digest((challenge + key).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected. Throwing an Error
            // keeps the method free of a checked exception.
            throw new Error(e);
        }
    }
}

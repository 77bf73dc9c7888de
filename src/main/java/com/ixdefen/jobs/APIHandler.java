/*
 * Turns each game action into one HTTP GET against the jobs backend and hands the reply back in
 * the form the caller needs. Each public method names a backend method and passes its arguments as
 * alternating name and value strings, with numbers and booleans made into text by String.valueOf.
 * getString, getBoolean or send then call request, which builds the URL and reads the whole body.
 * None of the three lets an IOException reach the caller: each logs it and falls back to
 * UNREACHABLE, false or nothing. The only shared state is the fixed UNREACHABLE text.
 */
package com.ixdefen.jobs;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;

import com.ixdefen.jobs.network.java.ThreadHandler;

/**
 * The mod's calls to the jobs backend at References.getLocalIP(). Each call is a GET on
 * /{method}?{parameter}={value}&... with the values URL-encoded. String calls return the body,
 * boolean calls whether the body is "true", and void calls only send: their answer reaches the
 * player through the listener on References.MULTI_PROCESSING_PORT.
 */
public class APIHandler
{
    /**
     * This is what a string call returns when the backend cannot be reached. It carries [WARN], so
     * callers that look for [WARN] or [ERR] in a reply treat it like a warning from the backend.
     */
    public static final String UNREACHABLE = "[WARN] Unable to reach the jobs backend. Please inform the host.";

    /* ------------------------- JOBS ------------------------- */

    public static String getEmploymentInfo(String username)
    {
        return getString("getEmploymentInfo", "username", username);
    }

    public static void joinJob(String username, String jobTitle)
    {
        // The reply body is read and dropped, and a failure is only logged, so the caller cannot
        // tell whether the join went through.
        send("joinJob", "username", username, "jobTitle", jobTitle);
    }

    public static void quitJob(String username, String jobTitle)
    {
        send("quitJob", "username", username, "jobTitle", jobTitle);
    }

    public static void upgradeLimit(String username)
    {
        send("upgradeLimit", "username", username);
    }

    public static void getPlayerJobInfo(String username, String jobTitle)
    {
        send("getPlayerJobInfo", "username", username, "jobTitle", jobTitle);
    }

    public static void requestNewJobTask(String username, String jobTitle)
    {
        send("requestNewJobTask", "username", username, "jobTitle", jobTitle);
    }

    /**
     * The current task as comma separated name=quantity entries, or a text holding [WARN] or
     * [ERR].
     */
    public static String getTaskItems(String username, String jobTitle)
    {
        return getString("getTaskItems", "username", username, "jobTitle", jobTitle);
    }

    public static void completeTask(String username, String jobTitle)
    {
        send("completeTask", "username", username, "jobTitle", jobTitle);
    }

    /**
     * "OK" once the placements of the task are done, else a text holding [WARN] or [ERR].
     */
    public static String hasCompletedPlacements(String username, String jobTitle)
    {
        return getString("hasCompletedPlacements", "username", username, "jobTitle", jobTitle);
    }

    /* ------------------------- FORESTER ------------------------- */

    public static void placeBlock(String username, String block, int x, int y, int z)
    {
        // Coordinates go out as signed decimal text, so x = -12 becomes x=-12, which URLEncoder
        // leaves unchanged.
        send("placeBlock", "username", username, "block", block, "x", String.valueOf(x), "y", String.valueOf(y), "z", String.valueOf(z));
    }

    public static void brokeSapling(String username, int x, int y, int z)
    {
        send("brokeSapling", "username", username, "x", String.valueOf(x), "y", String.valueOf(y), "z", String.valueOf(z));
    }

    public static void getTeamTreesInfo(String username)
    {
        send("getTeamTreesInfo", "username", username);
    }

    /* ------------------------- HELPER ------------------------- */

    public static void thankPlayer(String username, String target)
    {
        send("thankPlayer", "username", username, "target", target);
    }

    /* ------------------------- HITMAN ------------------------- */

    public static void placeHit(String username, int amount, String target, String anonymous)
    {
        send("placeHit", "username", username, "amount", String.valueOf(amount), "target", target, "anonymous", anonymous);
    }

    public static void getHits(String username)
    {
        send("getHits", "username", username);
    }

    public static void checkDeath(String killer, String victim)
    {
        // The pair names here are killer and victim rather than username, so the query reads
        // ?killer=A&victim=B.
        send("checkDeath", "killer", killer, "victim", victim);
    }

    /* ------------------------- POLICE AND FBI ------------------------- */

    public static boolean isPoliceOrFBI(String username)
    {
        // This is false both when the body is anything other than true and when the backend cannot
        // be reached, so an outage reads as not police.
        return getBoolean("isPoliceOrFBI", "username", username);
    }

    public static boolean isFBI(String username)
    {
        return getBoolean("isFBI", "username", username);
    }

    public static void jailPlayer(String username, String target, boolean max)
    {
        send("jailPlayer", "username", username, "target", target, "max", String.valueOf(max));
    }

    public static void releasePlayerFromJail(String username, String target)
    {
        send("releasePlayerFromJail", "username", username, "target", target);
    }

    /**
     * The reason's words are joined with '%'.
     */
    public static void ticketPlayer(String username, String target, String reason, int amount)
    {
        // A '%' between words is itself encoded, so reason a%b goes out as reason=a%25b and
        // decodes back to a%b on the server.
        send("ticketPlayer", "username", username, "target", target, "reason", reason, "amount", String.valueOf(amount));
    }

    public static void payOffTicket(String username)
    {
        send("payOffTicket", "username", username);
    }

    /**
     * anonymous is "true" or "false"; the report's words are joined with '%'.
     */
    public static void postPoliceReport(String username, String anonymous, StringBuilder report)
    {
        // The builder's text at this moment is sent, and later changes to the builder do not
        // affect this call.
        send("postPoliceReport", "username", username, "anonymous", anonymous, "report", report.toString());
    }

    /**
     * location is "x,y,z".
     */
    public static void notifyPoliceChemistBench(String location)
    {
        // URLEncoder writes the commas of x,y,z as %2C.
        send("notifyPoliceChemistBench", "location", location);
    }

    /* ------------------------- CHEMIST AND SCAMMER ------------------------- */

    public static void getChemistItem(String username, String item, String location)
    {
        send("getChemistItem", "username", username, "item", item, "location", location);
    }

    public static void buyScammerItem(String username, String item)
    {
        send("buyScammerItem", "username", username, "item", item);
    }

    public static boolean addMoneyToWallet(int amount, String currency, String username, String uuid)
    {
        // A body of true means the money was added. An unreachable backend also gives false, the
        // same answer as a refusal.
        return getBoolean("addMoneyToWallet", "amount", String.valueOf(amount), "currency", currency, "username", username, "uuid", uuid);
    }

    /* ------------------------- HTTP ------------------------- */

    private static String getString(String method, String... params)
    {
        try {
            // On failure the error is logged with the method name, and the fixed UNREACHABLE text
            // is returned in place of a body.
            return request(method, params);
        } catch (IOException err) {
            IxdeFenServerJobsMain.logger.error("Unable to reach the jobs backend for " + method + ": " + err);
            return UNREACHABLE;
        }
    }

    private static boolean getBoolean(String method, String... params)
    {
        try {
            // trim drops surrounding whitespace and the match is case-sensitive, so a body of
            // "true\n" gives true and "True" gives false.
            return request(method, params).trim().equals("true");
        } catch (IOException err) {
            IxdeFenServerJobsMain.logger.error("Unable to reach the jobs backend for " + method + ": " + err);
            return false;
        }
    }

    private static void send(String method, String... params)
    {
        try {
            request(method, params);
        } catch (IOException err) {
            IxdeFenServerJobsMain.logger.error("Unable to reach the jobs backend for " + method + ": " + err);
        }
    }

    /**
     * params holds name, value pairs. A null value is sent as an empty one.
     */
    private static String request(String method, String... params) throws IOException
    {
        // The base comes from References.getLocalIP() as given, with '/' and the method name
        // appended. Method names are not encoded.
        StringBuilder url = new StringBuilder(References.getLocalIP()).append('/').append(method);
        // i walks the name positions 0, 2, 4 and so on. The i + 1 bound skips a trailing name that
        // has no value, so three params send only the first pair.
        for (int i = 0; i + 1 < params.length; i += 2)
        {
            // For ("username", "Bob Ray", "jobTitle", "farmer") this yields
            // ?username=Bob+Ray&jobTitle=farmer, because URLEncoder writes a space as '+'.
            url.append(i == 0 ? '?' : '&').append(encode(params[i])).append('=').append(encode(params[i + 1]));
        }
        // new URL can throw MalformedURLException and openStream can throw a connection error.
        // Both are IOExceptions and land in the wrapper's catch. ThreadHandler turns the body into
        // one string.
        return ThreadHandler.inputStreamAsString(new URL(url.toString()).openStream());
    }

    private static String encode(String value)
    {
        try {
            // A null value becomes empty, so a missing username sends username= with nothing after
            // it.
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException err) {
            // UTF-8 is always supported
            throw new IllegalStateException(err);
        }
    }
}

/*
 * Holds the mod's constants (id, proxy class names, listener port), a mutable production flag and
 * the parsed jail positions. getLocalIP picks a localhost backend address from the flag, and the
 * two setters turn the semicolon-separated config strings into BlockPos arrays; the flag and the
 * arrays are filled in by the main class at init and at server start.
 */
package com.ixdefen.jobs;

import net.minecraft.util.math.BlockPos;

public class References
{
    public static final String MODID = "jobs";
    public static final String NAME = "Northwind Server Jobs Mod";
    public static final String VERSION = "1.0";
    //DEFAULT PRODUCTION STATE
    public static boolean PRODUCTION = true;

    /**
     * Forge loads these classes by name, so the strings must match the real proxy class names.
     */
    public static final String CLIENT_PROXY_CLASS = "com.ixdefen.jobs.proxy.ClientProxy";
	public static final String SERVER_PROXY_CLASS = "com.ixdefen.jobs.proxy.ServerProxy";

    /**
     * Port passed to JavaServer.startServer when the server starts.
     */
    public static final int MULTI_PROCESSING_PORT = 25561;

    /**
     * Both arrays stay null until parsed and go back to null after a bad entry, so callers must
     * handle null.
     */
    public static BlockPos[] simpleJails = null;
    public static BlockPos[] maxJail = null;

    public static String getLocalIP()
    {
        // PRODUCTION false gives port 25580 and true gives port 25575, both on localhost.
        if (!PRODUCTION)
            return "http://localhost:25580";

        return "http://localhost:25575";
    }

    public static void setProduction(boolean prod)
    {
        PRODUCTION = prod;
    }

    /**
     * Example: "123,54,44;893,50,999" contains ";", splits into two entries and gives
     * BlockPos(123,54,44) and BlockPos(893,50,999); "1,2,3" takes the else branch and gives a
     * one-element array.
     */
    public static void setSimpleJails(String rawCoords)
    {
        // The match is exact and case-sensitive; on "none" any earlier array is kept unchanged.
        if (rawCoords.equals("none"))
        {
            IxdeFenServerJobsMain.logger.warn("No simple jail coords set in the config.");
            return;
        }
        try {
            if (rawCoords.contains(";")) {
                // String.split drops trailing empty pieces, so "1,2,3;" yields one entry and logs
                // "Loaded 1 simple jails!".
                String[] coords = rawCoords.split(";");
                simpleJails = new BlockPos[coords.length];
                for (int i = 0; i < coords.length; i++) {
                    // Only the first three comma parts are used; fewer than three throws
                    // ArrayIndexOutOfBoundsException, and a space or non-digit throws
                    // NumberFormatException.
                    simpleJails[i] = new BlockPos(
                            Integer.parseInt(coords[i].split(",")[0]),
                            Integer.parseInt(coords[i].split(",")[1]),
                            Integer.parseInt(coords[i].split(",")[2])
                    );
                }

                IxdeFenServerJobsMain.logger.info("Loaded " + coords.length + " simple jails!");
            } else {
                simpleJails = new BlockPos[]{new BlockPos(
                        Integer.parseInt(rawCoords.split(",")[0]),
                        Integer.parseInt(rawCoords.split(",")[1]),
                        Integer.parseInt(rawCoords.split(",")[2])
                )};

                IxdeFenServerJobsMain.logger.info("Loaded 1 simple jail!");
            }
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException er)
        {
            IxdeFenServerJobsMain.logger.error("Unable to load simple jails as the config file has an invalid entry!");
            // Any array filled partly before the failure is dropped, so either every entry loads
            // or none does.
            simpleJails = null;
        }
    }

    /**
     * Same format, parsing and failure rules as setSimpleJails, applied to maxJail.
     */
    public static void setMaxJail(String rawCoords)
    {
        if (rawCoords.equals("none"))
        {
            IxdeFenServerJobsMain.logger.warn("No max jail coords set in the config.");
            return;
        }

        try {
            if (rawCoords.contains(";")) {
                String[] coords = rawCoords.split(";");
                maxJail = new BlockPos[coords.length];
                for (int i = 0; i < coords.length; i++) {
                    maxJail[i] = new BlockPos(
                            Integer.parseInt(coords[i].split(",")[0]),
                            Integer.parseInt(coords[i].split(",")[1]),
                            Integer.parseInt(coords[i].split(",")[2])
                    );
                }
                IxdeFenServerJobsMain.logger.info("Loaded " + coords.length + " max jails!");
            } else {
                maxJail = new BlockPos[]{new BlockPos(
                        Integer.parseInt(rawCoords.split(",")[0]),
                        Integer.parseInt(rawCoords.split(",")[1]),
                        Integer.parseInt(rawCoords.split(",")[2])
                )};
                IxdeFenServerJobsMain.logger.info("Loaded 1 max jail!");
            }
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException er)
        {
            IxdeFenServerJobsMain.logger.error("Unable to load max jails as the config file has an invalid entry!");
            // A bad entry leaves no max jails at all, not just the valid ones.
            maxJail = null;
        }
    }
}

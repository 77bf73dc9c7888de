// Stand-in for one player's record in the mod's jobs backend: wallet, job limit, jobs with tasks, tickets.
package backend;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Kept in memory by Backend, which guards every access with its own lock.
 */
class Account
{
    int wallet = Backend.START_WALLET;
    int jobLimit = 2;
    /** job id to its current task, "none" when there is none; in the order the jobs were joined */
    final Map<String, String> jobs = new LinkedHashMap<String, String>();
    /** "x,y,z" of the saplings placed for the current forester task and still standing */
    final Set<String> foresterPlacements = new HashSet<String>();
    /** open tickets: amount and a line that describes each */
    final List<Integer> ticketAmounts = new ArrayList<Integer>();
    final List<String> ticketReasons = new ArrayList<String>();

    boolean holds(String job)
    {
        return jobs.containsKey(job);
    }

    boolean isPoliceOrFBI()
    {
        return holds("police") || holds("fbi");
    }

    int ticketTotal()
    {
        int total = 0;
        for (int amount : ticketAmounts)
            total += amount;
        return total;
    }
}

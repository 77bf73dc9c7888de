// Stand-in for one player's record in the mod's jobs backend: wallet, job limit, jobs with tasks, tickets.
package backend;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Backend's lock guards every access. */
class Account
{
    int wallet = 1000;
    int jobLimit = 2;
    /** job to its task ("none" when there is none), in the order joined */
    final Map<String, String> jobs = new LinkedHashMap<String, String>();
    /** "x,y,z" of the saplings standing that count for the current forester task */
    final Set<String> foresterPlacements = new HashSet<String>();
    final List<Integer> tickets = new ArrayList<Integer>();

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
        for (int amount : tickets)
            total += amount;
        return total;
    }
}

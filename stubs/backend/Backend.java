// Stand-in for the mod's jobs backend (an outside HTTP service): APIHandler's calls on localhost, state in memory, replies pushed to the mod's listener.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;

/** GET /{method}?{param}={value}&... as APIHandler sends; replies go to the listener a line each. */
public class Backend
{
    /** References.MULTI_PROCESSING_PORT, the mod's listener */
    private static final int LISTENER_PORT = 25561;
    private static final int TEAM_TREES_GOAL = 1000000;
    private static final int MIN_HIT = 250;
    private static final int ANONYMOUS_HIT_FEE = 250;
    private static final int THANKS_TIP = 50;
    private static final int AGED_CHEESE_PRICE = 150;
    /** times the job limit less one */
    private static final int UPGRADE_PRICE = 500;

    /** weekly salary of each job, in the order they are listed */
    private static final Map<String, Integer> SALARIES = new LinkedHashMap<String, Integer>();
    private static final List<String> TASK_JOBS = Arrays.asList("lumberjack", "forester", "farmer", "fisherman");
    private static final Map<String, Integer> SCAMMER_PRICES = new LinkedHashMap<String, Integer>();

    static
    {
        SALARIES.put("lumberjack", 500);
        SALARIES.put("forester", 450);
        SALARIES.put("farmer", 400);
        SALARIES.put("fisherman", 400);
        SALARIES.put("helper", 300);
        SALARIES.put("police", 750);
        SALARIES.put("fbi", 1000);
        SALARIES.put("hitman", 250);
        SALARIES.put("scammer", 200);
        SALARIES.put("chemist", 300);

        SCAMMER_PRICES.put("diamonds", 300);
        SCAMMER_PRICES.put("minecash_dollar", 100);
        SCAMMER_PRICES.put("netherite", 500);
        SCAMMER_PRICES.put("buildpermit", 250);
        SCAMMER_PRICES.put("bagofriches", 400);
        SCAMMER_PRICES.put("netheritesword", 450);
        SCAMMER_PRICES.put("elytra", 600);
        SCAMMER_PRICES.put("minecash_twenty", 200);
        SCAMMER_PRICES.put("minecash_fifty", 300);
        SCAMMER_PRICES.put("minecash_hundred", 400);
        SCAMMER_PRICES.put("trailmix", 150);
    }

    private static HttpServer server;

    /** guards all the state below */
    private static final Object LOCK = new Object();
    private static final Map<String, Account> accounts = new HashMap<String, Account>();
    /** "x,y,z" of each counted sapling to the name of who placed it */
    private static final Map<String, String> saplings = new HashMap<String, String>();
    private static final List<Hit> hits = new ArrayList<Hit>();
    private static final Random random = new Random();

    /** Serves on 127.0.0.1:port with daemon threads; a second call does nothing. */
    public static synchronized void start(int port)
    {
        if (server != null)
            return;
        try {
            final HttpServer created = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            created.setExecutor(Executors.newCachedThreadPool(task -> {
                Thread thread = new Thread(task, "Backend");
                thread.setDaemon(true);
                return thread;
            }));
            created.createContext("/", exchange -> handle(exchange));
            // The server's dispatcher thread takes its daemon state from the thread that starts it.
            Thread starter = new Thread(() -> created.start(), "Backend starter");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = created;
        } catch (IOException | InterruptedException err) {
            System.err.println("[backend] Unable to serve on port " + port + ": " + err);
        }
    }

    /* ------------------------- HTTP ------------------------- */

    private static void handle(HttpExchange exchange) throws IOException
    {
        String method = exchange.getRequestURI().getPath().substring(1);
        List<String> lines = new ArrayList<String>();
        String body;
        try {
            Map<String, String> params = parseQuery(exchange.getRequestURI().getRawQuery());
            synchronized (LOCK)
            {
                body = call(method, params, lines);
            }
            if (body == null)
                body = "[WARN] Unknown call " + method;
        } catch (IllegalArgumentException err) {
            body = "[WARN] " + err.getMessage();
        } catch (RuntimeException err) {
            body = "[ERR] " + err;
        }
        for (String line : lines)
            push(line);
        byte[] bytes = body.getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /** Returns the body, or null for an unknown call; the lines to push go to out. */
    private static String call(String method, Map<String, String> p, List<String> out)
    {
        switch (method)
        {
            case "getEmploymentInfo": return getEmploymentInfo(text(p, "username"));
            case "joinJob": return joinJob(text(p, "username"), job(p), out);
            case "quitJob": return quitJob(text(p, "username"), job(p), out);
            case "upgradeLimit": return upgradeLimit(text(p, "username"), out);
            case "getPlayerJobInfo": return getPlayerJobInfo(text(p, "username"), job(p), out);
            case "requestNewJobTask": return requestNewJobTask(text(p, "username"), job(p), out);
            case "getTaskItems": return getTaskItems(text(p, "username"), job(p));
            case "completeTask": return completeTask(text(p, "username"), job(p), out);
            case "hasCompletedPlacements": return hasCompletedPlacements(text(p, "username"), job(p));
            case "placeBlock": return placeBlock(text(p, "username"), text(p, "block"), spot(p), out);
            case "brokeSapling": return brokeSapling(text(p, "username"), spot(p), out);
            case "getTeamTreesInfo": return getTeamTreesInfo(text(p, "username"), out);
            case "thankPlayer": return thankPlayer(text(p, "username"), text(p, "target"), out);
            case "placeHit": return placeHit(text(p, "username"), number(p, "amount"), text(p, "target"), text(p, "anonymous"), out);
            case "getHits": return getHits(text(p, "username"), out);
            case "checkDeath": return checkDeath(text(p, "killer"), text(p, "victim"), out);
            case "isPoliceOrFBI": return String.valueOf(account(text(p, "username")).isPoliceOrFBI());
            case "isFBI": return String.valueOf(account(text(p, "username")).holds("fbi"));
            case "jailPlayer": return jailPlayer(text(p, "username"), text(p, "target"), "true".equals(text(p, "max")), out);
            case "releasePlayerFromJail": return releasePlayerFromJail(text(p, "username"), text(p, "target"), out);
            case "ticketPlayer": return ticketPlayer(text(p, "username"), text(p, "target"), text(p, "reason"), number(p, "amount"), out);
            case "payOffTicket": return payOffTicket(text(p, "username"), out);
            case "postPoliceReport": return postPoliceReport(text(p, "username"), text(p, "anonymous"), text(p, "report"), out);
            case "notifyPoliceChemistBench": return notifyPoliceChemistBench(text(p, "location"), out);
            case "getChemistItem": return getChemistItem(text(p, "username"), text(p, "item"), text(p, "location"), out);
            case "buyScammerItem": return buyScammerItem(text(p, "username"), text(p, "item"), out);
            case "addMoneyToWallet": return addMoneyToWallet(number(p, "amount"), text(p, "username"));
            default: return null;
        }
    }

    /* ------------------------- JOBS ------------------------- */

    private static String getEmploymentInfo(String username)
    {
        Account account = account(username);
        if (account.jobs.isEmpty())
            return "none";
        StringBuilder info = new StringBuilder();
        for (Map.Entry<String, String> job : account.jobs.entrySet())
        {
            if (info.length() > 0)
                info.append(';');
            info.append(job.getKey()).append('%').append(SALARIES.get(job.getKey())).append('%').append(job.getValue());
        }
        return info.toString();
    }

    private static String joinJob(String username, String job, List<String> out)
    {
        Account account = account(username);
        if (!SALARIES.containsKey(job))
            return refuse(out, username, noJob(job));
        if (account.holds(job))
            return refuse(out, username, "[Jobs] You have the " + job + " job already.");
        if (account.jobs.size() >= account.jobLimit)
            return refuse(out, username, "[Jobs] You hold " + account.jobs.size() + " jobs, your limit. Quit a job or upgrade your limit with /job upgrade.");
        account.jobs.put(job, "none");
        return tell(out, username, "DARK_GREEN", "[Jobs] You joined the " + job + " job. It pays $" + money(SALARIES.get(job)) + " MineCash a week."
                + (TASK_JOBS.contains(job) ? " Ask for a task with /job request " + job + "." : ""));
    }

    private static String noJob(String job)
    {
        return "[Jobs] There is no job called " + job + ". The jobs are " + String.join(", ", SALARIES.keySet()) + ".";
    }

    private static String quitJob(String username, String job, List<String> out)
    {
        Account account = account(username);
        if (!account.holds(job))
            return refuse(out, username, "[Jobs] You cannot quit the " + job + " job since you do not have it.");
        account.jobs.remove(job);
        if (job.equals("forester"))
            account.foresterPlacements.clear();
        return tell(out, username, "GOLD", "[Jobs] You quit the " + job + " job.");
    }

    private static String upgradeLimit(String username, List<String> out)
    {
        Account account = account(username);
        if (account.jobLimit >= SALARIES.size())
            return refuse(out, username, "[Jobs] Your limit of " + account.jobLimit + " jobs covers every job already.");
        int price = UPGRADE_PRICE * (account.jobLimit - 1);
        if (account.wallet < price)
            return refuse(out, username, "[Jobs] Raising your job limit" + costs(price, account));
        account.wallet -= price;
        account.jobLimit++;
        return tell(out, username, "DARK_GREEN", "[Jobs] Your job limit is now " + account.jobLimit + ". $" + money(price) + " MineCash was taken from your wallet, which holds $" + money(account.wallet) + ".");
    }

    private static String getPlayerJobInfo(String username, String job, List<String> out)
    {
        Account account = account(username);
        if (!SALARIES.containsKey(job))
            return refuse(out, username, noJob(job));
        String info = "[Jobs] The " + job + " job pays $" + money(SALARIES.get(job)) + " MineCash a week. ";
        if (!account.holds(job))
            info += "You do not have this job.";
        else if (account.jobs.get(job).equals("none"))
            info += TASK_JOBS.contains(job) ? "You have no task in it. Ask for one with /job request " + job + "." : "It has no tasks.";
        else
            info += "Your task is " + describeTask(account.jobs.get(job)) + ".";
        return tell(out, username, "CYAN", info);
    }

    private static String requestNewJobTask(String username, String job, List<String> out)
    {
        Account account = account(username);
        if (!SALARIES.containsKey(job))
            return refuse(out, username, "[Jobs] There is no job called " + job + ".");
        if (!account.holds(job))
            return refuse(out, username, "[Jobs] You do not have the " + job + " job. Join it first.");
        if (!TASK_JOBS.contains(job))
            return refuse(out, username, "[Jobs] The " + job + " job has no tasks.");
        String task;
        switch (job)
        {
            case "lumberjack": task = "log=" + size(16) + ",leaves=" + size(16) + ",stick=" + size(16); break;
            case "farmer": task = "wheat=" + size(16) + ",carrot=" + size(16) + ",potato=" + size(16); break;
            case "fisherman": task = "fish=" + size(16); break;
            default: task = "sapling=" + size(8); break;
        }
        account.jobs.put(job, task);
        if (job.equals("forester"))
        {
            account.foresterPlacements.clear();
            return tell(out, username, "DARK_GREEN", "[Jobs] Your new forester task is to plant " + required(task) + " sapling" + (required(task) == 1 ? "" : "s") + ", spread out, in the overworld. Then use /job complete forester.");
        }
        return tell(out, username, "DARK_GREEN", "[Jobs] Your new " + job + " task is to bring " + describeTask(task) + ". Then use /job complete " + job + ".");
    }

    /** The task in its name=quantity form, or a [WARN] text. */
    private static String getTaskItems(String username, String job)
    {
        String warning = taskWarning(account(username), job);
        return warning != null ? warning : account(username).jobs.get(job);
    }

    private static String completeTask(String username, String job, List<String> out)
    {
        Account account = account(username);
        String warning = taskWarning(account, job);
        if (warning != null)
            return refuse(out, username, warning);
        if (job.equals("forester") && account.foresterPlacements.size() < required(account.jobs.get(job)))
            return refuse(out, username, hasCompletedPlacements(username, job));
        int salary = SALARIES.get(job);
        account.wallet += salary;
        account.jobs.put(job, "none");
        account.foresterPlacements.clear();
        return tell(out, username, "DARK_GREEN", "[Jobs] Task complete! You were paid $" + money(salary) + " MineCash for your " + job + " work. " + wallet(account));
    }

    private static String hasCompletedPlacements(String username, String job)
    {
        Account account = account(username);
        String warning = taskWarning(account, job);
        if (warning != null)
            return warning;
        if (!job.equals("forester"))
            return "[WARN] Only the forester task counts placements.";
        int left = required(account.jobs.get(job)) - account.foresterPlacements.size();
        if (left <= 0)
            return "OK";
        return "[WARN] You need to plant " + left + " more sapling" + (left == 1 ? "" : "s") + " for your forester task.";
    }

    /** null when the player has a task in that job, else why not as a [WARN] text */
    private static String taskWarning(Account account, String job)
    {
        if (!SALARIES.containsKey(job))
            return "[WARN] There is no job called " + job + ".";
        if (!account.holds(job))
            return "[WARN] You do not have the " + job + " job.";
        if (account.jobs.get(job).equals("none"))
            return TASK_JOBS.contains(job) ? "[WARN] You have no " + job + " task. Request one first." : "[WARN] The " + job + " job has no tasks.";
        return null;
    }

    /* ------------------------- FORESTER ------------------------- */

    private static String placeBlock(String username, String block, String spot, List<String> out)
    {
        if (!block.contains("sapling"))
            return refuse(out, username, "[Team Trees] Only saplings are counted, not " + block + ".");
        if (saplings.containsKey(spot))
            return tell(out, username, "GRAY", "[Team Trees] A sapling at " + spot + " is counted already.");
        saplings.put(spot, username);
        Account account = account(username);
        if (account.holds("forester") && !account.jobs.get("forester").equals("none"))
        {
            account.foresterPlacements.add(spot);
            return tell(out, username, "DARK_GREEN", "[Forester] Sapling counted, " + account.foresterPlacements.size() + " of " + required(account.jobs.get("forester")) + " for your task. " + treeCount());
        }
        return tell(out, username, "DARK_GREEN", "[Team Trees] Sapling counted. " + treeCount());
    }

    private static String brokeSapling(String username, String spot, List<String> out)
    {
        String placer = saplings.remove(spot);
        if (placer == null)
            return tell(out, username, "GRAY", "[Team Trees] That sapling was not counted. " + treeCount());
        if (account(placer).foresterPlacements.remove(spot) && !placer.equals(username))
            tell(out, placer, "GRAY", "[Forester] A sapling you planted for your task at " + spot + " was broken by " + username + ".");
        return tell(out, username, "GOLD", "[Team Trees] A counted sapling was broken. " + treeCount());
    }

    private static String getTeamTreesInfo(String username, List<String> out)
    {
        int left = TEAM_TREES_GOAL - saplings.size();
        return tell(out, username, "DARK_GREEN", "[Team Trees] " + treeCount() + " " + (left > 0 ? "Only " + money(left) + " to go!" : "The goal is reached!"));
    }

    private static String treeCount()
    {
        return money(saplings.size()) + " of " + money(TEAM_TREES_GOAL) + " trees planted.";
    }

    /* ------------------------- HELPER AND HITMAN ------------------------- */

    private static String thankPlayer(String username, String target, List<String> out)
    {
        Account helper = account(target);
        if (!helper.holds("helper"))
            return refuse(out, username, "[Helper] " + target + " is not a player helper, so no tip was sent.");
        helper.wallet += THANKS_TIP;
        tell(out, target, "DARK_GREEN", "[Helper] " + username + " thanked you for your help. A $" + THANKS_TIP + " MineCash tip was added to your wallet.");
        return tell(out, username, "DARK_GREEN", "[Helper] You thanked " + target + ", who got a $" + THANKS_TIP + " MineCash tip.");
    }

    private static String placeHit(String username, int amount, String target, String anonymous, List<String> out)
    {
        if (!anonymous.equals("yes") && !anonymous.equals("no"))
            return refuse(out, username, "[Hitman] Say yes or no to staying anonymous.");
        if (amount < MIN_HIT)
            return refuse(out, username, "[Hitman] A hit must be at least $" + MIN_HIT + " MineCash.");
        boolean anon = anonymous.equals("yes");
        int price = amount + (anon ? ANONYMOUS_HIT_FEE : 0);
        Account account = account(username);
        if (account.wallet < price)
            return refuse(out, username, "[Hitman] This hit" + costs(price, account));
        account.wallet -= price;
        hits.add(new Hit(username, target, amount, anon));
        tell(out, username, "GOLD", "[Hitman] You paid $" + money(price) + " MineCash for a hit on " + target + ". " + wallet(account));
        return tell(out, "ALL", "DARK_RED", "[Hitman] A hit of $" + money(amount) + " MineCash was placed on " + target + " by " + (anon ? "an anonymous player" : username) + ".");
    }

    private static String getHits(String username, List<String> out)
    {
        if (!account(username).holds("hitman"))
            return refuse(out, username, "[Hitman] Only hitmen can see the open hits.");
        if (hits.isEmpty())
            return tell(out, username, "GOLD", "[Hitman] There are no open hits.");
        // One MULTILINE message: its lines joined by ':', so they hold none.
        String text = "[Hitman] Open hits (" + hits.size() + ")";
        for (Hit hit : hits)
            text += ":" + clean(hit.target + " - $" + money(hit.amount) + " MineCash" + (hit.anonymous ? "" : " from " + hit.placer)).replace(':', '-');
        out.add(clean(username) + ";DARK_RED;" + text + ";true");
        return text;
    }

    private static String checkDeath(String killer, String victim, List<String> out)
    {
        int sum = 0;
        int count = 0;
        for (Hit hit : hits)
        {
            if (hit.target.equals(victim))
            {
                sum += hit.amount;
                count++;
            }
        }
        // A kill of a player without hits is no job event, so nobody is told.
        if (count == 0 || killer.equals(victim))
            return "OK";
        Account hitman = account(killer);
        if (!hitman.holds("hitman"))
            return tell(out, killer, "GRAY", "[Hitman] " + victim + " had open hits, but only hitmen can collect them.");
        hits.removeIf(hit -> hit.target.equals(victim));
        hitman.wallet += sum;
        tell(out, killer, "DARK_GREEN", "[Hitman] You completed " + count + " hit" + (count == 1 ? "" : "s") + " on " + victim + " and were paid $" + money(sum) + " MineCash. " + wallet(hitman));
        out.add("HIT_WIN;DARK_RED;" + clean(killer) + "," + clean(victim) + ";false");
        return tell(out, "ALL", "DARK_RED", "[Hitman] The hits on " + victim + " were completed.");
    }

    /* ------------------------- POLICE AND FBI ------------------------- */

    private static String jailPlayer(String username, String target, boolean max, List<String> out)
    {
        Account officer = account(username);
        if (!officer.isPoliceOrFBI())
            return refuse(out, username, "[Justice System] Only police officers and FBI agents can jail players.");
        if (max && !officer.holds("fbi"))
            return refuse(out, username, "[Justice System] Only FBI agents can send players to the max jail.");
        out.add("JAIL_PLAYER;" + clean(target) + ";" + clean(username) + ";" + max);
        return "OK";
    }

    private static String releasePlayerFromJail(String username, String target, List<String> out)
    {
        if (!account(username).isPoliceOrFBI())
            return refuse(out, username, "[Justice System] Only police officers and FBI agents can release players from jail.");
        out.add("UNJAIL_PLAYER;" + clean(target) + ";" + clean(username) + ";false");
        return "OK";
    }

    private static String ticketPlayer(String username, String target, String reason, int amount, List<String> out)
    {
        if (!account(username).isPoliceOrFBI())
            return refuse(out, username, "[Police] Only police officers and FBI agents can give tickets.");
        String why = reason.replace('%', ' ').trim();
        Account ticketed = account(target);
        ticketed.tickets.add(amount);
        tell(out, target, "RED", "[Police] " + username + " gave you a ticket of $" + money(amount) + " MineCash for " + why + ". You owe $" + money(ticketed.ticketTotal()) + " in all. Pay with /ticket pay.");
        return tell(out, username, "BLUE", "[Police] You gave " + target + " a ticket of $" + money(amount) + " MineCash for " + why + ".");
    }

    private static String payOffTicket(String username, List<String> out)
    {
        Account account = account(username);
        if (account.tickets.isEmpty())
            return refuse(out, username, "[Police] You have no tickets to pay.");
        int total = account.ticketTotal();
        if (account.wallet < total)
            return refuse(out, username, "[Police] Your tickets come to $" + money(total) + " MineCash but your wallet holds $" + money(account.wallet) + ".");
        account.wallet -= total;
        int count = account.tickets.size();
        account.tickets.clear();
        return tell(out, username, "DARK_GREEN", "[Police] You paid " + count + " ticket" + (count == 1 ? "" : "s") + " for $" + money(total) + " MineCash. " + wallet(account));
    }

    private static String postPoliceReport(String username, String anonymous, String report, List<String> out)
    {
        String text = report.replace('%', ' ').trim();
        String from = anonymous.equals("true") ? "an anonymous player" : username;
        tell(out, username, "DARK_GREEN", "[Police] Thank you for your report. The police and the FBI were told.");
        for (String officer : policeAndFBI())
            tell(out, officer, "BLUE", "[Police Report] From " + from + " - " + text);
        return "OK";
    }

    private static String notifyPoliceChemistBench(String location, List<String> out)
    {
        for (String officer : policeAndFBI())
            tell(out, officer, "BLUE", "[Police] An explosion was heard near " + location + ". A chemist may be at work there.");
        return "OK";
    }

    /** names of every player holding the police or the fbi job */
    private static List<String> policeAndFBI()
    {
        List<String> names = new ArrayList<String>();
        for (Map.Entry<String, Account> entry : accounts.entrySet())
        {
            if (entry.getValue().isPoliceOrFBI())
                names.add(entry.getKey());
        }
        return names;
    }

    /* ------------------------- CHEMIST, SCAMMER, WALLET ------------------------- */

    private static String getChemistItem(String username, String item, String location, List<String> out)
    {
        Account account = account(username);
        if (!account.holds("chemist"))
            return refuse(out, username, "[Chemist] Only chemists can buy chemist items.");
        if (!item.equals("agedcheese"))
            return refuse(out, username, "[Chemist] " + item + " is not sold. A chemist can buy agedcheese.");
        if (account.wallet < AGED_CHEESE_PRICE)
            return refuse(out, username, "[Chemist] Aged cheese" + costs(AGED_CHEESE_PRICE, account));
        account.wallet -= AGED_CHEESE_PRICE;
        tell(out, username, "DARK_GREEN", "[Chemist] You bought aged cheese for $" + AGED_CHEESE_PRICE + " MineCash. " + wallet(account));
        out.add("SPAWN_CHEMIST_ITEM;agedcheese;" + clean(username) + ";false");
        return "OK";
    }

    private static String buyScammerItem(String username, String item, List<String> out)
    {
        Account account = account(username);
        if (!account.holds("scammer"))
            return refuse(out, username, "[Scammer] Only scammers can buy scammer items.");
        Integer price = SCAMMER_PRICES.get(item);
        if (price == null)
            return refuse(out, username, "[Scammer] " + item + " is not sold. The items are " + String.join(", ", SCAMMER_PRICES.keySet()) + ".");
        if (account.wallet < price)
            return refuse(out, username, "[Scammer] " + item + costs(price, account));
        account.wallet -= price;
        tell(out, username, "DARK_PURPLE", "[Scammer] You bought " + item + " for $" + money(price) + " MineCash. " + wallet(account));
        out.add("SPAWN_SCAMMER_ITEM;" + item + ";" + clean(username) + ";false");
        return "OK";
    }

    private static String addMoneyToWallet(int amount, String username)
    {
        if (amount <= 0)
            return "false";
        account(username).wallet += amount;
        return "true";
    }

    /* ------------------------- HELPERS ------------------------- */

    private static Account account(String name)
    {
        Account account = accounts.get(name);
        if (account == null)
        {
            account = new Account();
            accounts.put(name, account);
        }
        return account;
    }

    /** "3 log, 5 leaves, 2 stick" from "log=3,leaves=5,stick=2" */
    private static String describeTask(String task)
    {
        StringBuilder text = new StringBuilder();
        for (String entry : task.split(","))
        {
            String[] parts = entry.split("=");
            if (text.length() > 0)
                text.append(", ");
            text.append(parts.length == 2 ? parts[1] + " " + parts[0] : entry);
        }
        return text.toString();
    }

    /** the quantity of a one-entry task such as "sapling=4" */
    private static int required(String task)
    {
        return Integer.parseInt(task.split("=")[1]);
    }

    private static int size(int most)
    {
        return 1 + random.nextInt(most);
    }

    private static String money(int amount)
    {
        return String.format(Locale.ROOT, "%,d", amount);
    }

    /** " costs $P MineCash but your wallet holds $W." */
    private static String costs(int price, Account account)
    {
        return " costs $" + money(price) + " MineCash but your wallet holds $" + money(account.wallet) + ".";
    }

    /** "Your wallet holds $W." */
    private static String wallet(Account account)
    {
        return "Your wallet holds $" + money(account.wallet) + ".";
    }

    private static String refuse(List<String> out, String username, String text)
    {
        return tell(out, username, "RED", text);
    }

    /** Queues "NAME;COLOR;TEXT;false" and returns the text as the HTTP body. */
    private static String tell(List<String> out, String receiver, String color, String text)
    {
        out.add(clean(receiver) + ";" + color + ";" + clean(text) + ";false");
        return text;
    }

    /** No field of a pushed line may hold ';' or a line break. */
    private static String clean(String text)
    {
        return text.replace(';', ',').replace('\r', ' ').replace('\n', ' ');
    }

    /** One connection a line; a listener that is not up loses the line. */
    private static void push(String line)
    {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), LISTENER_PORT), 2000);
            Writer writer = new OutputStreamWriter(socket.getOutputStream(), "UTF-8");
            writer.write(line + "\n");
            writer.flush();
        } catch (IOException err) {
            System.err.println("[backend] Unable to reach the mod's listener on " + LISTENER_PORT + ", lost: " + line);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery)
    {
        Map<String, String> params = new HashMap<String, String>();
        if (rawQuery == null || rawQuery.isEmpty())
            return params;
        for (String pair : rawQuery.split("&"))
        {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            params.put(decode(name), decode(value));
        }
        return params;
    }

    private static String decode(String value)
    {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException err) {
            throw new IllegalStateException(err);
        }
    }

    private static String text(Map<String, String> params, String name)
    {
        String value = params.get(name);
        if (value == null)
            throw new IllegalArgumentException("Missing parameter " + name + ".");
        return value;
    }

    private static String job(Map<String, String> params)
    {
        return text(params, "jobTitle").trim().toLowerCase(Locale.ROOT);
    }

    private static int number(Map<String, String> params, String name)
    {
        try {
            return Integer.parseInt(text(params, name).trim());
        } catch (NumberFormatException err) {
            throw new IllegalArgumentException("The parameter " + name + " is not a whole number.");
        }
    }

    /** "x,y,z" from the parameters x, y and z */
    private static String spot(Map<String, String> params)
    {
        return number(params, "x") + "," + number(params, "y") + "," + number(params, "z");
    }
}

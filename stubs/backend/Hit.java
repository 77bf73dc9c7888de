// Stand-in for one open hit stored by the mod's jobs backend: who placed it, on whom, for how much.
package backend;

class Hit
{
    final String placer;
    final String target;
    final int amount;
    final boolean anonymous;

    Hit(String placer, String target, int amount, boolean anonymous)
    {
        this.placer = placer;
        this.target = target;
        this.amount = amount;
        this.anonymous = anonymous;
    }
}

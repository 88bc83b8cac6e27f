package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: a reward: its type and
 * amount.
 */
public interface RewardItemContract {
    String getType();

    int getAmount();
}

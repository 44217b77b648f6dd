package unnamed;

/**
 * One pass of a bitsliced transform over the state its implementation was built with.
 */
public interface BlockProcessor {
    void process(byte[] input, byte[] output);
}

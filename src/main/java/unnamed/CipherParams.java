package unnamed;

/**
 * Parameters handed to BitslicedCipher and BlockTransform; neither reads them.
 */
public final class CipherParams {
}

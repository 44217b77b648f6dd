package unnamed;

/**
 * Gives BitslicedStateUpdater's public constructor its own signature; never read.
 */
public final class ConstructorMarker {
}

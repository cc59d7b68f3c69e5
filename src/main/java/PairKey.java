/**
 * Keys of the single values the client reports with PairPacket.
 */
public enum PairKey {
}

/**
 * Marks the package constructor of EntryRecord; never made.
 */
final class RecordFactory {

    private RecordFactory() {
    }
}

/**
 * Field-only record of a name, three nullable Short values and an int kind.
 */
class EntryRecord {
    String name;
    Short first;
    Short second;
    Short third;
    int kind;

    private EntryRecord() {
    }

    EntryRecord(RecordFactory recordFactory) {
        this();
    }
}

package v2;

/** Stand-in for a type that RecordStore names and nothing calls: an empty type. */
public interface c_2 {
}

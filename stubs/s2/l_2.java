package s2;

/** Stand-in for a type that RecordStore names and nothing calls: an empty type. */
public interface l_2 {
}

package reactive;

/** Maps a stream's items. */
public interface Mapper {
    Object apply(Object input);
}

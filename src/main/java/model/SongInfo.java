package model;

/**
 * One song row of the picker, as SongPickerActivity reads it from MediaStore.
 */
public class SongInfo {
    public String artist;
    public String title;
    /** The song's file path. */
    public String path;
}

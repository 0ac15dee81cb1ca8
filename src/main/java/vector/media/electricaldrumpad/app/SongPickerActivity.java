/*
 * Lists the device's music tracks for picking: onCreate gets them from the MediaStore through
 * loadSongs, hands them to a SongListAdapter and shows them in a ListView whose item clicks go to
 * SongPickerItemClickListener. The Kick and Party drum screens open this activity for a result
 * with request code 0.
 */
package vector.media.electricaldrumpad.app;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import adapter.SongListAdapter;
import model.SongInfo;

public class SongPickerActivity extends AppCompatActivity {

    SongListAdapter songAdapter;
    AdapterView.OnItemClickListener itemClickListener = new SongPickerItemClickListener(this);

    /**
     * Returns one SongInfo per row whose IS_MUSIC is non-zero, keeping artist, title and file
     * path; an empty library gives an empty list.
     */
    private List<SongInfo> loadSongs(){
        String projection[] = {
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DURATION };


        Cursor mediaCursor = getContentResolver().
                query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Audio.Media.IS_MUSIC + " != 0", null, null);

        List<SongInfo> songs = new ArrayList<SongInfo>();

        // Indexes follow the projection array, so 1 is ARTIST, 2 is TITLE and 3 is DATA;
        // reordering the projection changes what lands in each field.
        while(mediaCursor.moveToNext()){
            SongInfo song = new SongInfo();
            song.artist = mediaCursor.getString(1);
            song.title = mediaCursor.getString(2);
            song.path = mediaCursor.getString(3);
            songs.add(song);
        }
        // The cursor is closed once every row is copied, and the list does not depend on it
        // afterwards.
        mediaCursor.close();

        return songs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_song_picker);

        List<SongInfo> songs = loadSongs();

        songAdapter = new SongListAdapter(this);
        songAdapter.setSongs(songs);

        ListView songListView = (ListView)findViewById(R.id.list_view);

        songListView.setAdapter(songAdapter);
        songListView.setOnItemClickListener(itemClickListener);
    }
}

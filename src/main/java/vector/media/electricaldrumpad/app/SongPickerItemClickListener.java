/*
 * When a song row is tapped, reads the row's SongInfo and returns its path as song_uri with result
 * -1. It also stores the title in SecondActivity.selectedSongName, shows a toast and finishes the
 * picker.
 */
package vector.media.electricaldrumpad.app;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import model.SongInfo;

class SongPickerItemClickListener implements AdapterView.OnItemClickListener{
    final SongPickerActivity activity;

    SongPickerItemClickListener(SongPickerActivity activity) {
        super();
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row view's tag must hold a SongInfo; anything else fails the cast.
        SongInfo song = (SongInfo)view.getTag();
        Intent result = new Intent();
        result.putExtra("song_uri", song.path);
        // -1 equals Activity.RESULT_OK, the value the party screen's onActivityResult checks
        // before loading the song.
        this.activity.setResult(-1, result);
        SecondActivity.selectedSongName=song.title;
        Toast.makeText(this.activity,"Song is Loaded,Please Press a Play Button",Toast.LENGTH_SHORT).show();
        this.activity.finish();
    }
}

/*
 * Runs the DAO query each time its view is created, so the shown list and the shared songs list
 * are rebuilt together in the same order.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.velriro.waheguru.ringtone.gurbaniringtone.wahegurusimran.ringtones.Wahegurutone_DetailsActivity;

import java.util.ArrayList;

/**
 * Lists the songs of category "1" by shown name and fills SongRepository.songs in the same order;
 * a tap on row N opens the details of song N.
 */
public class SongListFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArrayList<String> names = new ArrayList<>();
        // Cleared first so a recreated view does not append a second copy and push positions out
        // of line with the rows.
        SongRepository.songs.clear();
        for (SongEntry entry : new SongDao(getContext()).getSongsByCategory("1")) {
            // The entry's name serves as both name and shown name; category is fixed at "1" and
            // favourite at "0".
            Song song = new Song(entry.name, "1", "0", entry.name);
            // The entry's url is the raw file name, which Song keeps as path.
            song.path = entry.url;
            SongRepository.songs.add(song);
            names.add(entry.name);
        }
        ListView list = new ListView(getContext());
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position travels as the "position" extra; it matches the song's index in
                // SongRepository.songs because both are filled in the same loop.
                startActivity(new Intent(getContext(), Wahegurutone_DetailsActivity.class).putExtra("position", position));
            }
        });
        return list;
    }
}

package app.hilt;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the player fragments (player_nav_graph). The graph declares no
 * arguments, so this holds none; navArgs() builds it from the fragment's arguments through
 * fromBundle.
 */
public class PlayerFragmentArgs implements NavArgs {

    @NonNull
    public static PlayerFragmentArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(PlayerFragmentArgs.class.getClassLoader());
        return new PlayerFragmentArgs();
    }
}

/*
 * Stand-in for GiraffePlayer2's VideoView (com.github.tcking:GiraffePlayer2), which no registry
 * here serves; the video renderer is not rebuilt. It holds only what the app calls: a view for
 * layouts that hands the path, start and stop to an android.widget.VideoView inside it.
 */
package tcking.github.com.giraffeplayer2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout {
    private final android.widget.VideoView video;
    private final Player player = new Player();

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        video = new android.widget.VideoView(context);
        addView(video, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public VideoView setVideoPath(String path) {
        video.setVideoPath(path);
        return this;
    }

    public Player getPlayer() {
        return player;
    }

    public class Player {
        public void start() {
            video.start();
        }

        public void stop() {
            video.stopPlayback();
        }

        /** The inner view keeps the video's own aspect ratio. */
        public void aspectRatio(int aspectRatio) {
        }
    }
}

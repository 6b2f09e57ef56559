/*
 * Holds a video's id, name, VideoType category, money, views and comments; the constructor assigns
 * the id first so loadVideo can already read it.
 */
package utils;

import java.util.List;

public class Video {

        public String id;
        public String name;
        public VideoType videoType;
        public long money;
        public long views;
        public List<Comment> comments;

        public Video(String videoID) {
                id = videoID;
                loadVideo();
        }

        public void loadVideo() {
                
        }
}

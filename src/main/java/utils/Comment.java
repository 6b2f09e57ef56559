/*
 * Holds one comment's id, author, text, like count and liked flag; the constructor stores the id
 * before calling loadComment.
 */
package utils;

public class Comment {

        public String id;
        public String user;
        public String comment;
        public long likes;
        public boolean liked;

        public Comment(String id) {
                this.id = id;
                loadComment();
        }

        public void loadComment() {
        }

}

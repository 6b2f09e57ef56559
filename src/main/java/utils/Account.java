/*
 * Holds an account's public profile and totals and its list of videos; the constructor runs
 * loadAccount before returning, and fields not set keep Java defaults.
 */
package utils;

import java.util.List;

public class Account {

        public String imageName;
        public String name;
        public long subscribers;
        public long coins;
        public long energy;

        public long day;
        public long views;
        public long totalMoney;
        public List<Video> videos;

        public Account() {
                loadAccount();
        }

        public void loadAccount() {

        }

}

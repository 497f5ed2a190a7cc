/*
 * Serializable song record holding the song, singer and album names, playlist data, a URL and an
 * asset path, lyric, picture data and a side-bar sort letter. The constructor sets six of these;
 * the rest start as null or 0, and equals matches songs by substring on three names.
 */
package com.selvador.soundtable.model;

import java.io.Serializable;

public class Mp3Info implements Serializable {

    private int id;// id
    private int playlistId;//歌单id
    private String name; // 歌名
    private String singerName;// 歌手名
    private String albumName;//专辑名

    private int Duration;
    private String playlistName; //歌单名
    private String url;
    private String lyric;   //歌词
    private int pictureId;
    private String picUrl;
    private long allSongIndex;
    private String sortLetters; // side-bar letter: the name's first letter A-Z, else "#"
    private String uri; // asset path, played when url is empty

    /**
     * uri, lyric, playlistName, picUrl and the numeric ids are not set here, so getUri, getLyric
     * and getPlaylistName return null for objects made by this constructor.
     */
    public Mp3Info(String name, String singerName, String albumName, String url, int pictureId, String sortLetters) {
        this.name = name;
        this.singerName = singerName;
        this.albumName = albumName;
        this.url = url;
        this.pictureId = pictureId;
        this.sortLetters = sortLetters;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public String getUri() {
        return uri;
    }

    public String getAlbumName() {
        return albumName;
    }

    public String getName() {
        return name;
    }

    public int getPictureId() {
        return pictureId;
    }

    public String getSingerName() {
        return singerName;
    }

    public String getLyric() {
        return lyric;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Mp3Info) {
            Mp3Info temp = (Mp3Info) obj;
            // True when the other song's name, singer and album each contain this one's as a
            // substring: a song named Love equals one named Lovely with the same singer and album,
            // but Lovely does not equal Love.
            return temp.name.contains(this.name) && temp.singerName.contains(this.singerName) && temp.albumName.contains(this.albumName);
        }
        // Anything that is not an Mp3Info falls back to Object.equals, which compares identity.
        return super.equals(obj);
    }

    public String getPlaylistName() {
        return playlistName;
    }

    public String getUrl() {
        return url;
    }


    @Override
    public String toString() {
        // Leaves out playlistName, lyric, sortLetters and uri; null strings print as the word
        // null.
        return "MP3Info [id=" + id + ", playlistID=" + playlistId + ", albumName=" + albumName + ", singerName=" + singerName
                + ", url=" + url + ", name=" + name + ", pictureID=" + pictureId + ", Duration=" + Duration + ", allSongIndex=" + allSongIndex + ", picUrl=" + picUrl + "]";
    }
}

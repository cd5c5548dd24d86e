// Stand-in for PictureSelector v2 (com.luck.picture.lib.entity.LocalMedia): one picked file with
// its original, cropped, compressed and Android Q paths.
package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picked file with only its paths and three flags; the real PictureSelector LocalMedia also
 * carries media details such as MIME type, size, duration and width and height, which this stub
 * has no fields for.
 */
public class LocalMedia implements Parcelable {
    private long id;
    private String path;
    private String cutPath;
    private String compressPath;
    private String originalPath;
    private String androidQToPath;
    private boolean cut;
    private boolean compressed;
    private boolean original;

    public LocalMedia() {
    }

    public LocalMedia(String path) {
        this.path = path;
    }

    protected LocalMedia(Parcel in) {
        id = in.readLong();
        path = in.readString();
        cutPath = in.readString();
        compressPath = in.readString();
        originalPath = in.readString();
        androidQToPath = in.readString();
        cut = in.readByte() != 0;
        compressed = in.readByte() != 0;
        original = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(path);
        dest.writeString(cutPath);
        dest.writeString(compressPath);
        dest.writeString(originalPath);
        dest.writeString(androidQToPath);
        dest.writeByte((byte) (cut ? 1 : 0));
        dest.writeByte((byte) (compressed ? 1 : 0));
        dest.writeByte((byte) (original ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getCutPath() { return cutPath; }
    public void setCutPath(String cutPath) { this.cutPath = cutPath; }
    public String getCompressPath() { return compressPath; }
    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }
    public String getOriginalPath() { return originalPath; }
    public void setOriginalPath(String originalPath) { this.originalPath = originalPath; }
    public String getAndroidQToPath() { return androidQToPath; }
    public void setAndroidQToPath(String androidQToPath) { this.androidQToPath = androidQToPath; }
    public boolean isCut() { return cut; }
    public void setCut(boolean cut) { this.cut = cut; }
    public boolean isCompressed() { return compressed; }
    public void setCompressed(boolean compressed) { this.compressed = compressed; }
    public boolean isOriginal() { return original; }
    public void setOriginal(boolean original) { this.original = original; }
}

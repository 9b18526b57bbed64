// Stand-in for PictureSelector v3's LocalMedia (com.luck.picture.lib.entity), which no registry
// here serves: one picked file. path is the local file the picked content was copied to (or the
// Uri text, if it could not be read); realPath is that local file.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;
    private String realPath;

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getRealPath() { return realPath; }
    public void setRealPath(String realPath) { this.realPath = realPath; }
}

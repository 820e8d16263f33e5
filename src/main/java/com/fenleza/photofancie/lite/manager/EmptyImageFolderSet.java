package com.fenleza.photofancie.lite.manager;

/** The folder set of no folder: no name, path or thumbnail. */
public class EmptyImageFolderSet extends ImageFolderSet {
    public EmptyImageFolderSet() {
        super("", "", "");
    }
}

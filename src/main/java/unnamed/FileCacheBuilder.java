/*
 * Builds a DiskCache in a directory supplied by a DirectoryProvider, capped at the size given at
 * construction. build returns null when the provider gives no directory or the directory cannot be
 * created.
 */
package unnamed;

import java.io.File;

public abstract class FileCacheBuilder implements DiskCache.Builder {

    public final long maxSize ;

    public final DirectoryProvider directoryProvider;

    public FileCacheBuilder(DirectoryProvider directoryProvider , long maxSize){
        this.maxSize = maxSize;
        this.directoryProvider = directoryProvider;
    }

    @Override
    public DiskCache build() {
        File directory = this.directoryProvider.getDirectory();
        if(directory == null){
            return  null;
        }
        // isDirectory is checked first because mkdirs returns false for a path that already
        // exists, which would otherwise make an existing directory yield null.
        if((directory.isDirectory() || directory.mkdirs())){
            return FileCacheFactory.create(directory, maxSize);
        }
        return null;
    }


    public interface DirectoryProvider{
        File getDirectory();

    }
}

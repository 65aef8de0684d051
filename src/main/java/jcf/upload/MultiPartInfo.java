/*
 * Collects a request's form fields by name and its saved files in arrival order. Callers fill both
 * through the live collections the getters return.
 */
package jcf.upload;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 멀티파트 정보
 */
public class MultiPartInfo
{
  private final Map<String, String> attributes = new HashMap<>();

  private final List<FileInfo> fileInfos = new ArrayList<>();

  public Map<String, String> getAttributes()
  {
    return attributes;
  }

  public List<FileInfo> getFileInfos()
  {
    return fileInfos;
  }
}

/*
 * Holds a file's client-supplied name, fixed at construction, and the local name set once storage
 * saves it.
 */
package jcf.upload;

/**
 * 파일 정보
 */
public class FileInfo
{
  private final String name;

  private String localName;

  public FileInfo(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

  public String getLocalName()
  {
    return localName;
  }

  public void setLocalName(String localName)
  {
    this.localName = localName;
  }
}

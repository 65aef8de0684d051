package jcf.upload.persistence;

import java.io.IOException;
import java.io.OutputStream;

/**
 * 파일 로더 인터페이스 <br>
 *
 */
public interface FileLoader
{
  /**
   * 파일 크기 반환<br>
   *  현재 등록된 파일 로더의 파일 크기 반환
   * 
   * @return 파일 크기 (바이트 단위)
   */
  public long getFileSize();

  /**
   * 파일 내용을 OutputStream으로 전송
   * @param os 파일을 기록할 OutputStream
   */
  public void sendFile(OutputStream os) throws IOException;
}

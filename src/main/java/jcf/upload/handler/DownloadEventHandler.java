package jcf.upload.handler;

import jcf.upload.FileInfo;

/**
 * 파일 다운로드 이벤트 핸들러 <br>
 *
 */
public interface DownloadEventHandler
{
  /**
   * 다운로드 파일을 뽑아오기 전에 체크하는 메소드 <br>
   *
   * @param fileInfo DB의 파일 테이블에 존재하는 파일 정보
   */
  public void preprocess(FileInfo fileInfo);

  /**
   * 파일 로컬명 반환
   *
   * @return 파일 로컬명
   */
  public String createFileName(FileInfo fileInfo);
}

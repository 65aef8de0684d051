package jcf.upload.persistence;

import java.io.InputStream;

import jcf.upload.FileInfo;

/**
 * 파일 관리자(업로드 파일을 관리하는 인터페이스)
 * 기본적으로는 2가지 기능<br>
 * <li>업로드 파일 저장</li>
 * <li>업로드 파일 삭제</li>
 *
 */
public interface PersistenceManager
{
  /**
   * 업로드 파일을 저장한다. (파일 정보는 FileInfo로 넘어옴)<br>
   * @param folder 업로드된 파일경로 (upload/..)
   * @param sourceId 요청 id
   * @param file 업로드된 파일 정보
   * @param inputstream 업로드된 파일의 inputStream
   * @return 로컬파일명이 등록된 FileInfo 
   */
  public FileInfo save(String folder, String sourceId, FileInfo file, InputStream inputstream);

  /**
   * 업로드된 파일을 취득
   * @param folder 폴더경로
   * @param localName 로컬파일명
   * @return 파일 로더
   */
  public FileLoader getFileLoader(String folder, String localName);

  /**
   * 업로드된 파일을 삭제한다.
   * @param folder 폴더경로
   * @param sourceId 요청 고유명
   */
  public void deleteFile(String folder, String sourceId);

  /**
   * 폴더를 삭제한다.
   * @param folder 폴더경로
   */
  public void delete(String folder);
}

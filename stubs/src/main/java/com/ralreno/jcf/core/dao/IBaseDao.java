package com.ralreno.jcf.core.dao;

/**
 * Stand-in for the container's structured dao; the library only holds a reference to it.
 */
public interface IBaseDao {
}

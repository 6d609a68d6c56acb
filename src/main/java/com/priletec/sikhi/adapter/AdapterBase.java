/*
 * Empty abstract base type; it declares no fields or methods.
 */
package com.priletec.sikhi.adapter;

public abstract class AdapterBase {
}

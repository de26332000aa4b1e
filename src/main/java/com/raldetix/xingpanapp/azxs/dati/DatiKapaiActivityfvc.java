/*
 * Declares an empty class with no fields or methods.
 */
package com.raldetix.xingpanapp.azxs.dati;

public class DatiKapaiActivityfvc {
}

/*
 * Declares an empty class with no fields, no constructors of its own and no methods.
 */
package com.ralnetia.livable.adapter.dialog;

public class CalucateDialog {

}

/*
 * MyNoteItemBean declares no properties or behaviour; it is an empty class.
 */
package com.zenreren.znbkk.base.bean

class MyNoteItemBean

/*
 * NewClassicalCaseX declares no properties; getNewClassicalCase returns it as data.
 */
package com.zenreren.znbkk.base.networkRequest.entity

class NewClassicalCaseX

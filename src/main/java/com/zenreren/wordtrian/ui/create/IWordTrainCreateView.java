/*
 * View contract that receives CreateBean lists through BaseIView and is told whether plan creation
 * succeeded.
 */
package com.zenreren.wordtrian.ui.create;

import com.zenreren.wordtrian.entity.CreateBean;

import java.util.List;

import zenreren.com.learningbaselib.base.BaseIView;

public interface IWordTrainCreateView extends BaseIView<List<CreateBean>> {


	void createPlanCallBack(boolean successParam) ;
}

/*
 * Holds one question record: an int id, an Integer level, the strings uuid and wordReward, and six
 * lists. word and idiom are lists of strings, while barrier, posx, posy and answer are lists of
 * integers. The class checks neither list lengths nor contents; it only stores, compares, hashes
 * and prints what it is given. Instances come from the ten-argument constructor, setters, or the
 * Builder from newBuilder(). equals, hashCode and toString all cover the same ten fields.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

import java.util.List;

public class GCIdiomQuestion { 
    private List<String> word;
    private List<Integer> barrier;
    private List<String> idiom;
    private List<Integer> posx;
    private List<Integer> posy;
    private List<Integer> answer;
    private String uuid;
    private String wordReward;
    
    /**
     * id is a primitive int that defaults to 0, whereas level is an Integer that stays null when
     * never set.
     */
    private int id;    
    private Integer level;
    
    public GCIdiomQuestion() {}
    /**
     * There are ten positional parameters, four of them List<Integer> (barrier, posx, posy,
     * answer). Swapping any two of those compiles without error, so callers must follow this exact
     * order. All lists are kept by reference.
     */
    public GCIdiomQuestion(int id,List<String> word,List<Integer> barrier,List<String> idiom,List<Integer> posx,List<Integer> posy,List<Integer> answer,String uuid,Integer level,String wordReward) {
        this.id = id;
        this.word = word;
        this.barrier = barrier;
        this.idiom = idiom;
        this.posx = posx;
        this.posy = posy;
        this.answer = answer;
        this.uuid = uuid;
        this.level = level;
        this.wordReward = wordReward;
    }
    
    @Override
    public String toString() { 
    // Lists print through their own toString, so posx holding 0 and 1 appears as posx='[0, 1]'. A
    // null list appears as posx='null'.
    return "GCIdiomQuestion{" + "id='" + id + '\'' + "," + "word='" + word + '\'' + "," + "barrier='" + barrier + '\'' + "," + "idiom='" + idiom + '\'' + "," + "posx='" + posx + '\'' + "," + "posy='" + posy + '\'' + "," + "answer='" + answer + '\'' + "," + "uuid='" + uuid + '\'' + "," + "level='" + level + '\'' + "," + "wordReward='" + wordReward + '\'' + "}";
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) { 
            return true;
        } else { 
            // Comparing getClass() means a subclass instance never equals a plain GCIdiomQuestion.
            if (o != null && getClass() == o.getClass()) { 
            GCIdiomQuestion that = (GCIdiomQuestion) o;
            // List.equals compares element by element in order. posx [1, 2] therefore differs from
            // [2, 1], and a null list differs from an empty one.
            return id == that.id && Objects.equals(word, that.word) && Objects.equals(barrier, that.barrier) && Objects.equals(idiom, that.idiom) && Objects.equals(posx, that.posx) && Objects.equals(posy, that.posy) && Objects.equals(answer, that.answer) && Objects.equals(uuid, that.uuid) && Objects.equals(level, that.level) && Objects.equals(wordReward, that.wordReward);
            } else { 
                return false;
            }
        }
    }
    
    @Override
    public int hashCode() {
        // Hashes the same ten fields as equals, so equal questions share a hash. Changing any list
        // held here changes the hash too.
        return Objects.hash(id,word,barrier,idiom,posx,posy,answer,uuid,level,wordReward);
    }
    
    public static Builder newBuilder() {
        return new Builder();
    }
    
    public List<Integer> getAnswer() {
        return this.answer;
    }
    
    public List<Integer> getBarrier() {
        return this.barrier;
    }
    
    public int getId() {
        return this.id;
    }
    
    public List<String> getIdiom() {
        return this.idiom;
    }
    
    public Integer getLevel() {
        return this.level;
    }
    
    public List<Integer> getPosx() {
        return this.posx;
    }
    
    public List<Integer> getPosy() {
        return this.posy;
    }
    
    public String getUuid() {
        return this.uuid;
    }
    
    public List<String> getWord() {
        return this.word;
    }
    
    public String getWordReward() {
        return this.wordReward;
    }
    
    public void setAnswer(List<Integer> answer) {
        this.answer = answer;
    }
    
    public void setBarrier(List<Integer> barrier) {
        this.barrier = barrier;
    }
    
    public void setId(int id) {
        this.id = id;
    }
    
    public void setIdiom(List<String> idiom) {
        this.idiom = idiom;
    }
    
    public void setLevel(Integer level) {
        this.level = level;
    }
    
    public void setPosx(List<Integer> posx) {
        this.posx = posx;
    }
    
    public void setPosy(List<Integer> posy) {
        this.posy = posy;
    }
    
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
    
    public void setWord(List<String> word) {
        this.word = word;
    }
    
    public void setWordReward(String wordReward) {
        this.wordReward = wordReward;
    }
    
    /**
     * The fields are declared in a different order from the outer class, but build() assigns each
     * one by name, so order plays no part.
     */
    public static class Builder { 
        private List<Integer> answer;
        private List<Integer> barrier;
        private List<String> idiom;
        private List<Integer> posx;
        private List<Integer> posy;
        private String uuid;
        private String wordReward;
        private int id;
        private Integer level;
        private List<String> word;
    
        public Builder() {}
    
        public Builder answer(List<Integer> answer) {
            this.answer = answer;
            return this;
        }
    
        public Builder barrier(List<Integer> barrier) {
            this.barrier = barrier;
            return this;
        }
    
        public Builder id(int id) {
            this.id = id;
            return this;
        }
    
        public Builder idiom(List<String> idiom) {
            this.idiom = idiom;
            return this;
        }
    
        public Builder level(Integer level) {
            this.level = level;
            return this;
        }
    
        public Builder posx(List<Integer> posx) {
            this.posx = posx;
            return this;
        }
    
        public Builder posy(List<Integer> posy) {
            this.posy = posy;
            return this;
        }
    
        public Builder uuid(String uuid) {
            this.uuid = uuid;
            return this;
        }
    
        public Builder word(List<String> word) {
            this.word = word;
            return this;
        }
    
        public Builder wordReward(String wordReward) {
            this.wordReward = wordReward;
            return this;
        }
    
        public GCIdiomQuestion build() {
            // Unset lists, uuid, wordReward and level arrive as null, and an unset id arrives as
            // 0. Each result shares the list objects held by the Builder.
            GCIdiomQuestion _result = new GCIdiomQuestion();
            _result.id = this.id;
            _result.word = this.word;
            _result.barrier = this.barrier;
            _result.idiom = this.idiom;
            _result.posx = this.posx;
            _result.posy = this.posy;
            _result.answer = this.answer;
            _result.uuid = this.uuid;
            _result.level = this.level;
            _result.wordReward = this.wordReward;
            return _result;
        }
    }
}
